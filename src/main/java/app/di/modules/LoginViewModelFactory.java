/*
 * Koin definition function that builds a PhotoFormatViewModel. Its invoke checks both arguments,
 * takes the CacheContract and then the SharedPrefsStore from the scope, and returns a fresh view
 * model on every call.
 */
package app.di.modules;

import app.data.contract.CacheContract;
import app.data.local.prefs.SharedPrefsStore;
import app.ui.photosformat.PhotoFormatViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class LoginViewModelFactory extends Lambda<PhotoFormatViewModel> implements Function2<Scope, DefinitionParameters, PhotoFormatViewModel> {
    /**
     * One shared stateless instance is handed to Koin as the definition.
     */
    public static final LoginViewModelFactory INSTANCE = new LoginViewModelFactory();

    public LoginViewModelFactory() {
        // Arity 2 tells the Kotlin Lambda base class how many arguments invoke takes.
        super(2);
    }

    @Override
    public PhotoFormatViewModel invoke(Scope scope, DefinitionParameters parameters) {
        // Neither argument may be null: its name is passed to throwJavaNpe and, if that returns,
        // throw null raises a NullPointerException.
        if (scope == null) {
            Intrinsics.throwJavaNpe("$receiver");
            throw null;
        } else if (parameters != null) {
            // With null qualifier and null parameters, the scope returns its unqualified binding
            // for each class.
            Object repository = scope.get(Reflection.getOrCreateKotlinClass(CacheContract.class), null, null);
            Object prefs = scope.get(Reflection.getOrCreateKotlinClass(SharedPrefsStore.class), null, null);
            // A wrongly typed binding fails at these casts with ClassCastException.
            return new PhotoFormatViewModel((CacheContract) repository, (SharedPrefsStore) prefs);
        } else {
            Intrinsics.throwJavaNpe("it");
            throw null;
        }
    }
}
