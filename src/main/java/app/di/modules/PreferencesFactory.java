/*
 * Koin definition function for an analytics logger. Its invoke checks both arguments for null and,
 * on each call, asks AppEventsLogger for a logger bound to the scope's Android Application,
 * resolving nothing else from the scope.
 */
package app.di.modules;

import com.facebook.appevents.AppEventsLogger;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Returns AppEventsLogger.newLogger applied to androidApplication(scope), typed only as Object.
 */
public final class PreferencesFactory extends Lambda<Object> implements Function2<Scope, DefinitionParameters, Object> {
    /**
     * One shared stateless instance is handed to Koin.
     */
    public static final PreferencesFactory INSTANCE = new PreferencesFactory();

    public PreferencesFactory() {
        // Arity 2 matches Function2's two arguments.
        super(2);
    }

    @Override
    public Object invoke(Scope scope, DefinitionParameters parameters) {
        // Null scope or null parameters ends in throw null after throwJavaNpe.
        if (scope == null) {
            Intrinsics.throwJavaNpe("$receiver");
            throw null;
        } else if (parameters != null) {
            // androidApplication reads the Application that Koin holds for this scope.
            return AppEventsLogger.newLogger(ModuleExtKt.androidApplication(scope));
        } else {
            Intrinsics.throwJavaNpe("it");
            throw null;
        }
    }
}
