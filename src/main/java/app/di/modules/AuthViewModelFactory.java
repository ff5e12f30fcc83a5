package app.di.modules;

import okhttp3.Cache;
import okhttp3.Interceptor;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Returns NetworkModule.createHttpClient from the scope's Cache and Interceptor bindings, resolved
 * in that order, typed only as Object.
 */
public final class AuthViewModelFactory extends Lambda<Object> implements Function2<Scope, DefinitionParameters, Object> {
    public static final AuthViewModelFactory INSTANCE = new AuthViewModelFactory();

    public AuthViewModelFactory() {
        super(2);
    }

    @Override
    public Object invoke(Scope scope, DefinitionParameters parameters) {
        // Null scope or null parameters never returns normally; throw null follows throwJavaNpe.
        if (scope == null) {
            Intrinsics.throwJavaNpe("$receiver");
            throw null;
        } else if (parameters != null) {
            return NetworkModule.INSTANCE.createHttpClient((Cache) scope.get(Reflection.getOrCreateKotlinClass(Cache.class), null, null), (Interceptor) scope.get(Reflection.getOrCreateKotlinClass(Interceptor.class), null, null));
        } else {
            Intrinsics.throwJavaNpe("it");
            throw null;
        }
    }
}
