package app.di.modules;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Returns NetworkModule.createCache for the Application that androidApplication(scope) returns,
 * typed only as Object.
 */
public final class ViewModelFactoryFromApplication extends Lambda<Object> implements Function2<Scope, DefinitionParameters, Object> {
    public static final ViewModelFactoryFromApplication INSTANCE = new ViewModelFactoryFromApplication();

    public ViewModelFactoryFromApplication() {
        super(2);
    }

    @Override
    public Object invoke(Scope scope, DefinitionParameters parameters) {
        // Null scope or null parameters ends in throw null after throwJavaNpe.
        if (scope == null) {
            Intrinsics.throwJavaNpe("$receiver");
            throw null;
        } else if (parameters != null) {
            return NetworkModule.INSTANCE.createCache(ModuleExtKt.androidApplication(scope));
        } else {
            Intrinsics.throwJavaNpe("it");
            throw null;
        }
    }
}
