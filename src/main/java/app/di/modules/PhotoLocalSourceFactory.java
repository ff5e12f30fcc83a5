package app.di.modules;

import app.data.local.prefs.SharedPrefsStore;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Builds a new SharedPrefsStore on each call around the Application that androidApplication(scope)
 * returns.
 */
public final class PhotoLocalSourceFactory extends Lambda<SharedPrefsStore> implements Function2<Scope, DefinitionParameters, SharedPrefsStore> {
    public static final PhotoLocalSourceFactory INSTANCE = new PhotoLocalSourceFactory();

    public PhotoLocalSourceFactory() {
        super(2);
    }

    @Override
    public SharedPrefsStore invoke(Scope scope, DefinitionParameters parameters) {
        // Null scope or null parameters ends in throw null after throwJavaNpe receives the argument
        // name.
        if (scope == null) {
            Intrinsics.throwJavaNpe("$receiver");
            throw null;
        } else if (parameters != null) {
            return new SharedPrefsStore(ModuleExtKt.androidApplication(scope));
        } else {
            Intrinsics.throwJavaNpe("it");
            throw null;
        }
    }
}
