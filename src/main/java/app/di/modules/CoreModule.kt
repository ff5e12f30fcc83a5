package app.di.modules

import app.data.contract.CacheContract
import app.ui.account.AccountViewModel
import app.ui.album.AlbumViewModel
import app.ui.camera.CameraViewModel
import app.ui.checkout.CheckoutViewModel
import app.ui.gallery.GalleryViewModel
import app.order.viewmodel.LocalOrderViewModel
import app.orders.list.OrdersViewModel
import app.ui.photosformat.PhotoFormatViewModel
import app.ui.registration.RegistrationViewModel
import app.ui.selectcountry.SelectCountryViewModel
import app.ui.settings.SettingsViewModel
import app.ui.terms.TermsViewModel
import common.image.ImageLoader
import org.koin.androidx.viewmodel.dsl.viewModel

object CoreModule {

  /**
   * Koin resolves each get() only when an instance is first requested, so the order of these
   * definitions does not matter.
   */
  val value = org.koin.dsl.module {
    single { CacheContract() }
    // Each viewModel entry yields one instance per owning screen scope, while single entries share
    // one instance across the whole container.
    viewModel { AccountViewModel(get()) }
    viewModel { CheckoutViewModel(get()) }
    viewModel { PhotoFormatViewModel(get()) }
    viewModel { RegistrationViewModel(get()) }
    viewModel { SelectCountryViewModel(get()) }
    viewModel { SettingsViewModel(get()) }
    viewModel { TermsViewModel(get()) }
    viewModel { LocalOrderViewModel(get()) }
    viewModel { OrdersViewModel(get()) }
    viewModel { CameraViewModel(get()) }
    viewModel { AlbumViewModel(get()) }
    viewModel { GalleryViewModel(get()) }
    single { ImageLoader() }
  }
}
