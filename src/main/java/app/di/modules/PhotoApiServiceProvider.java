package app.di.modules;

import com.google.gson.Gson;
import com.ralreria.photoapp.R;

import app.photo.core.data.api.ApiService;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import okhttp3.OkHttpClient;

import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Creates the ApiService proxy around the OkHttpClient taken from the scope, on the server_url
 * setting + "api/"; each call builds a fresh wrapper and proxy.
 */
public final class PhotoApiServiceProvider extends Lambda<ApiService> implements Function2<Scope, DefinitionParameters, ApiService> {
    public static final PhotoApiServiceProvider INSTANCE = new PhotoApiServiceProvider();

    public PhotoApiServiceProvider() {
        super(2);
    }

    @Override
    public ApiService invoke(Scope scope, DefinitionParameters parameters) {
        if (scope == null) {
            Intrinsics.throwJavaNpe("$receiver");
            throw null;
        } else if (parameters != null) {
            OkHttpClient okHttpClient = (OkHttpClient) scope.get(Reflection.getOrCreateKotlinClass(OkHttpClient.class), null, null);
            // Builds the HTTP client wrapper with a Gson converter and creates the API proxy
            String baseUrl = ModuleExtKt.androidContext(scope).getString(R.string.server_url) + "api/";
            Gson gson = new Gson();
            GsonConverterFactory converterFactory = GsonConverterFactory.create(gson);
            // The base URL must end in a slash, or Retrofit.Builder.baseUrl throws
            // IllegalArgumentException.
            Retrofit retrofit = new Retrofit.Builder().baseUrl(baseUrl).client(okHttpClient)
                    .addConverterFactory(converterFactory).build();
            // Every call on the returned interface is routed to the handler that holds retrofit.
            return retrofit.create(ApiService.class);
        } else {
            Intrinsics.throwJavaNpe("it");
            throw null;
        }
    }
}
