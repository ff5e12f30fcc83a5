package app.ui.album

import app.base.BaseViewModel
import app.data.contract.CacheContract
import app.data.local.prefs.SharedPrefsStore

/** Registered in CoreModule; no screen uses it. */
class AlbumViewModel(repository: CacheContract, prefs: SharedPrefsStore) : BaseViewModel(repository, prefs)
