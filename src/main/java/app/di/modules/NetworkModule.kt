/*
 * Builds the network stack as Koin singletons: an interceptor that reads header values from the
 * preferences store, a disk cache, an OkHttp client combining both with 30-second timeouts, and
 * the Retrofit ApiService on that client, so every API call passes through the interceptor.
 */
package app.di.modules

import android.content.Context
import app.photo.core.data.api.ApiService
import app.data.local.prefs.SharedPrefsStore
import app.data.remote.RemoteDataSource
import com.ralreria.photoapp.R
import java.util.Locale
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object NetworkModule {

  val value = module {
    single { createAccessTokenInterceptor(get()) }
    single { createCache(androidContext()) }
    single { createHttpClient(get(), get()) }
    single {
      // Because api/ is appended directly, server_url must end in a slash for api to be a separate
      // path segment; the result then ends in the slash that Retrofit requires of a base URL.
      Retrofit.Builder().baseUrl(androidContext().getString(R.string.server_url) + "api/").client(get())
        .addConverterFactory(GsonConverterFactory.create()).build().create(ApiService::class.java)
    }
    single { RemoteDataSource(get(), null, 2) }
  }

  fun createHttpClient(cache: Cache, accessTokenInterceptor: Interceptor): OkHttpClient {
    return OkHttpClient.Builder()
      .cache(cache)
      .connectTimeout(30, TimeUnit.SECONDS)
      .readTimeout(30, TimeUnit.SECONDS)
      .writeTimeout(30, TimeUnit.SECONDS)
      .addInterceptor(accessTokenInterceptor)
      .build()
  }

  fun createCache(context: Context): Cache {
    // The limit is 10 × 1024 × 1024 = 10,485,760 bytes, stored under the app's cache directory.
    return Cache(context.cacheDir, 10L * 1024 * 1024)
  }

  // Adds the auth token, country and language headers to every request.
  fun createAccessTokenInterceptor(prefs: SharedPrefsStore): Interceptor {
    return object : Interceptor {
      override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        val builder = original.url().newBuilder()
        val request = original.newBuilder()
          .addHeader("Accept", "application/json")
          .addHeader("Authorization", "Bearer ${prefs.preferences.getString("key_access_token", "") ?: ""}")
          .addHeader("Country-ID", prefs.countryId.toString())
          .addHeader("Accept-Language", "${Locale.getDefault().language}")
          .url(builder.build())
          .build()

        return chain.proceed(request)
      }
    }
  }
}
