/*
 * Supplies one shared preferences store, Room database and local data source, whose first two
 * arguments Koin resolves by type.
 */
package app.di.modules

import androidx.room.Room
import app.data.local.db.LocalDataSource
import app.data.local.prefs.SharedPrefsStore
import com.ralreria.photoapp.data.source.db.PhotoAppDatabase
import org.koin.android.ext.koin.androidApplication

object DatabaseModule {

  val value = org.koin.dsl.module {
    single { SharedPrefsStore(get()) }
    single {
      Room.databaseBuilder(androidApplication(), PhotoAppDatabase::class.java, PhotoAppDatabase.NAME)
        .fallbackToDestructiveMigration()
        .build()
    }
    single { LocalDataSource(get(), get(), null, 4) }
  }
}
