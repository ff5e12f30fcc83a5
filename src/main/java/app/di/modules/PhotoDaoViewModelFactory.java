/*
 * Koin definition function that supplies the access-token interceptor. Its invoke resolves the
 * SharedPrefsStore binding from the scope and passes it to
 * NetworkModule.createAccessTokenInterceptor, returning the result typed only as Object.
 */
package app.di.modules;

import app.data.local.prefs.SharedPrefsStore;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class PhotoDaoViewModelFactory extends Lambda<Object> implements Function2<Scope, DefinitionParameters, Object> {
    public static final PhotoDaoViewModelFactory INSTANCE = new PhotoDaoViewModelFactory();

    public PhotoDaoViewModelFactory() {
        super(2);
    }

    @Override
    public Object invoke(Scope scope, DefinitionParameters parameters) {
        // With a null scope or null parameters, throwJavaNpe receives the argument name and, if it
        // returns, throw null raises a NullPointerException.
        if (scope == null) {
            Intrinsics.throwJavaNpe("$receiver");
            throw null;
        } else if (parameters != null) {
            // createAccessTokenInterceptor runs on every invoke; a binding of another type fails
            // at the cast.
            return NetworkModule.INSTANCE.createAccessTokenInterceptor((SharedPrefsStore) scope.get(Reflection.getOrCreateKotlinClass(SharedPrefsStore.class), null, null));
        } else {
            Intrinsics.throwJavaNpe("it");
            throw null;
        }
    }
}
