/*
 * Koin definition function that builds a RegistrationViewModel. On each call, invoke rejects a
 * null scope or null parameters, then resolves CacheContract before SharedPrefsStore from the
 * scope and hands both to the constructor, so no instance is cached here.
 */
package app.di.modules;

import app.data.contract.CacheContract;
import app.data.local.prefs.SharedPrefsStore;
import app.ui.registration.RegistrationViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class FavoritesViewModelFactory extends Lambda<RegistrationViewModel> implements Function2<Scope, DefinitionParameters, RegistrationViewModel> {
    /**
     * One shared instance is enough because the class keeps no per-call state.
     */
    public static final FavoritesViewModelFactory INSTANCE = new FavoritesViewModelFactory();

    public FavoritesViewModelFactory() {
        // Arity 2 matches the two arguments of Function2.invoke.
        super(2);
    }

    @Override
    public RegistrationViewModel invoke(Scope scope, DefinitionParameters parameters) {
        // Neither argument may be null: its name is passed to throwJavaNpe and, if that returns,
        // throw null raises a NullPointerException.
        if (scope == null) {
            Intrinsics.throwJavaNpe("$receiver");
            throw null;
        } else if (parameters != null) {
            // Both lookups pass null for qualifier and parameters, so the scope's default bindings
            // are used.
            Object repository = scope.get(Reflection.getOrCreateKotlinClass(CacheContract.class), null, null);
            Object prefs = scope.get(Reflection.getOrCreateKotlinClass(SharedPrefsStore.class), null, null);
            // If either binding has another type, the cast throws ClassCastException before a view
            // model exists.
            return new RegistrationViewModel((CacheContract) repository, (SharedPrefsStore) prefs);
        } else {
            Intrinsics.throwJavaNpe("it");
            throw null;
        }
    }
}
