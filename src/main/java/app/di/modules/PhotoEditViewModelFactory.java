/*
 * Koin definition function that builds a SettingsViewModel. Its invoke checks both arguments,
 * resolves CacheContract and then SharedPrefsStore from the scope, and constructs a new view model
 * with them on each call, with no caching in this class.
 */
package app.di.modules;

import app.data.contract.CacheContract;
import app.data.local.prefs.SharedPrefsStore;
import app.ui.settings.SettingsViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class PhotoEditViewModelFactory extends Lambda<SettingsViewModel> implements Function2<Scope, DefinitionParameters, SettingsViewModel> {
    /**
     * A single stateless instance is shared as the definition.
     */
    public static final PhotoEditViewModelFactory INSTANCE = new PhotoEditViewModelFactory();

    public PhotoEditViewModelFactory() {
        // Arity 2 matches the two parameters of Function2.invoke.
        super(2);
    }

    @Override
    public SettingsViewModel invoke(Scope scope, DefinitionParameters parameters) {
        // Null scope or null parameters never returns normally; the argument name is passed to
        // throwJavaNpe, then throw null raises a NullPointerException.
        if (scope == null) {
            Intrinsics.throwJavaNpe("$receiver");
            throw null;
        } else if (parameters != null) {
            // A null qualifier and null parameters select the scope's default binding for each
            // type.
            Object repository = scope.get(Reflection.getOrCreateKotlinClass(CacheContract.class), null, null);
            Object prefs = scope.get(Reflection.getOrCreateKotlinClass(SharedPrefsStore.class), null, null);
            // If a binding is of another type, the cast throws ClassCastException before
            // construction.
            return new SettingsViewModel((CacheContract) repository, (SharedPrefsStore) prefs);
        } else {
            Intrinsics.throwJavaNpe("it");
            throw null;
        }
    }
}
