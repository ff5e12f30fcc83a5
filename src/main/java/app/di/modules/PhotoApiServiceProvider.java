package app.di.modules;

import com.google.gson.Gson;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

import app.photo.core.data.api.ApiService;

import l.d0;
import l.z;

import o.a0;
import o.e0;
import o.f0;
import o.j0;

/**
 * Creates the ApiService proxy around the d0 client taken from the scope; each call builds a fresh
 * wrapper and proxy.
 */
public final class PhotoApiServiceProvider extends j.r.c.j_2 implements j.r.b.c<n.c.b.o.a_2, n.c.b.l.a_2, ApiService> {
    public static final PhotoApiServiceProvider INSTANCE = new PhotoApiServiceProvider();

    public PhotoApiServiceProvider() {
        super(2);
    }

    @Override
    public ApiService a(n.c.b.o.a_2 scope, n.c.b.l.a_2 parameters) {
        if (scope == null) {
            j.r.c.i_2.a("$receiver");
            throw null;
        } else if (parameters != null) {
            d0 okHttpClient = (d0) scope.a(j.r.c.r.a(d0.class), null, null);
            a0 platform = a0.a;
            // Builds the HTTP client wrapper with a Gson converter and creates the API proxy
            j0.a("https://api.example/", "baseUrl == null");
            z baseHttpUrl = z.c("https://api.example/");
            j0.a(baseHttpUrl, "baseUrl == null");
            List<String> pathSegments = baseHttpUrl.f;
            // The base URL must end in a slash, seen as an empty last path segment: a path ending
            // in a/ gives segments a and an empty one, while one ending in a throws below.
            if ("".equals(pathSegments.get(pathSegments.size() - 1))) {
                j0.a(okHttpClient, "client == null");
                j0.a(okHttpClient, "factory == null");
                Gson gson = new Gson();
                o.k0.a.a_2 converterFactory = new o.k0.a.a_2(gson);
                j0.a(converterFactory, "factory == null");
                ArrayList converterFactories = new ArrayList();
                converterFactories.add(converterFactory);
                ArrayList callAdapterFactories = new ArrayList();
                Executor executor = platform.a();
                // callAdapterFactories is empty, so this list holds only what platform.a(executor)
                // returns.
                ArrayList callbackExecutors = new ArrayList(callAdapterFactories);
                callbackExecutors.addAll(platform.a(executor));
                // The extra 1 reserves room for the o.a_2 entry added ahead of the converters: one
                // Gson factory gives a capacity of platform.c() + 2.
                int size = converterFactories.size() + 1;
                ArrayList arrayList = new ArrayList(platform.c() + size);
                arrayList.add(new o.a_2());
                arrayList.addAll(converterFactories);
                arrayList.addAll(platform.b());
                f0 retrofit = new f0(okHttpClient, baseHttpUrl, Collections.unmodifiableList(arrayList), Collections.unmodifiableList(callbackExecutors), executor, false);
                j0.a(ApiService.class);
                // Only when retrofit.f is set, every non-static ApiService method that platform2.a
                // does not reject is passed to retrofit.a before the proxy exists.
                if (retrofit.f) {
                    a0 platform2 = a0.a;
                    Method[] methods = ApiService.class.getDeclaredMethods();
                    int length = methods.length;
                    int index = 0;
                    while (index < length) {
                        Method method = methods[index];
                        if (!platform2.a(method) && !Modifier.isStatic(method.getModifiers())) {
                            retrofit.a(method);
                            index++;
                        } else {
                            index++;
                        }
                    }
                }
                // Every call on the returned interface is routed to the e0 handler that holds
                // retrofit.
                return (ApiService) Proxy.newProxyInstance(ApiService.class.getClassLoader(), new Class[]{ApiService.class}, new e0(retrofit, ApiService.class));
            }
            throw new IllegalArgumentException("baseUrl must end in /: " + baseHttpUrl);
        } else {
            j.r.c.i_2.a("it");
            throw null;
        }
    }
}
