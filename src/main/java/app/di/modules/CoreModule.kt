/*
 * Declares for Koin the shared repository behind CacheContract, one app-wide Facebook events
 * logger and the screens' view models, whose constructor arguments Koin resolves by type through
 * get() from the modules loaded with it. Declarations resolve lazily on first request, so their
 * order here is free, but a type that no loaded module provides fails only at runtime.
 */
package app.di.modules

import app.data.contract.CacheContract
import app.data.contract.PhotoAppRepositoryImpl
import app.ui.account.AccountViewModel
import app.ui.album.AlbumViewModel
import app.ui.checkout.CheckoutViewModel
import app.order.viewmodel.LocalOrderViewModel
import app.orders.list.OrdersViewModel
import app.ui.photosformat.PhotoFormatViewModel
import app.ui.forgotpassword.ForgotPasswordViewModel
import app.ui.registration.RegistrationViewModel
import app.ui.selectcountry.SelectCountryViewModel
import app.ui.settings.SettingsViewModel
import app.ui.terms.TermsViewModel
import com.facebook.appevents.AppEventsLogger
import com.ralreria.photoapp.ui.splash.SplashViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.androidx.viewmodel.dsl.viewModel

object CoreModule {

  val value = org.koin.dsl.module {
    single<CacheContract> { PhotoAppRepositoryImpl(get(), get()) }
    // A viewModel entry gives each ViewModel owner its own instance, kept across configuration
    // changes, while a single entry is created once and shared.
    viewModel { AccountViewModel(get(), get()) }
    viewModel { CheckoutViewModel(get(), get(), androidApplication()) }
    viewModel { PhotoFormatViewModel(get(), get()) }
    viewModel { RegistrationViewModel(get(), get()) }
    viewModel { SelectCountryViewModel(get(), get()) }
    viewModel { SettingsViewModel(get(), get()) }
    viewModel { TermsViewModel(get(), get()) }
    viewModel { LocalOrderViewModel(get(), get()) }
    viewModel { OrdersViewModel(get(), get()) }
    viewModel { ForgotPasswordViewModel(get(), get()) }
    viewModel { AlbumViewModel(get(), get()) }
    viewModel { SplashViewModel(get(), get()) }
    single { AppEventsLogger.newLogger(androidApplication()) }
  }
}
