/*
 * Koin definition function that builds a SelectCountryViewModel. Its invoke checks both arguments,
 * then resolves CacheContract before SharedPrefsStore from the scope and gives both to a new view
 * model on every call, keeping no instance itself.
 */
package app.di.modules;

import app.data.contract.CacheContract;
import app.data.local.prefs.SharedPrefsStore;
import app.ui.selectcountry.SelectCountryViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class SettingsViewModelFactory extends Lambda<SelectCountryViewModel> implements Function2<Scope, DefinitionParameters, SelectCountryViewModel> {
    /**
     * A single shared instance suffices because the class carries no per-call state.
     */
    public static final SettingsViewModelFactory INSTANCE = new SettingsViewModelFactory();

    public SettingsViewModelFactory() {
        // Arity 2 tells the Kotlin Lambda base class how many arguments invoke takes.
        super(2);
    }

    @Override
    public SelectCountryViewModel invoke(Scope scope, DefinitionParameters parameters) {
        // A null scope or null parameters never produces a view model; throwJavaNpe receives the
        // argument name and throw null then raises a NullPointerException.
        if (scope == null) {
            Intrinsics.throwJavaNpe("$receiver");
            throw null;
        } else if (parameters != null) {
            // Passing null for qualifier and parameters fetches the scope's unqualified binding
            // for each class.
            Object repository = scope.get(Reflection.getOrCreateKotlinClass(CacheContract.class), null, null);
            Object prefs = scope.get(Reflection.getOrCreateKotlinClass(SharedPrefsStore.class), null, null);
            // A binding of the wrong type makes this cast throw ClassCastException, so no view
            // model is returned.
            return new SelectCountryViewModel((CacheContract) repository, (SharedPrefsStore) prefs);
        } else {
            Intrinsics.throwJavaNpe("it");
            throw null;
        }
    }
}
