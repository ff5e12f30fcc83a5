/*
 * Sets up process-wide state when the app starts: upload service settings, the Facebook SDK and
 * the Koin container built from the core, database and network modules. The order matters. The
 * upload namespace is set first and the SDK before Koin. The upload HTTP stack is set only after
 * startKoin, because it asks Koin for an OkHttpClient.
 */
package com.ralreria.photoapp

import android.app.Application
import androidx.appcompat.app.AppCompatDelegate
import app.di.modules.CoreModule
import app.di.modules.DatabaseModule
import app.di.modules.NetworkModule
import com.facebook.FacebookSdk
import net.gotev.uploadservice.UploadService
import net.gotev.uploadservice.okhttp.OkHttpStack
import okhttp3.OkHttpClient
import org.koin.android.ext.android.get
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin
import org.koin.core.logger.Level

class App : Application() {
    override fun onCreate() {
        super.onCreate()
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)

        // Set before Koin starts or any upload runs, so every upload uses the package name as its
        // namespace.
        UploadService.NAMESPACE = packageName

        // The app events logger that Koin hands out needs the Facebook SDK initialised.
        FacebookSdk.sdkInitialize(this)

        startKoin {
            // Only errors from Koin reach the Android log.
            androidLogger(Level.ERROR)
            androidContext(this@App)
            modules(
                listOf(
                    CoreModule.value,
                    DatabaseModule.value,
                    NetworkModule.value
                )
            )
        }

        // Uploads go through the OkHttp client provided by Koin
        UploadService.HTTP_STACK = OkHttpStack(get<OkHttpClient>())
    }
}
