package app.di.modules;

import app.data.contract.CacheContract;
import app.data.local.prefs.SharedPrefsStore;
import app.ui.terms.TermsViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Builds a new TermsViewModel on each call from the scope's CacheContract and SharedPrefsStore,
 * cast as they come back from scope.get.
 */
public final class PhotoListViewModelFactory extends Lambda<TermsViewModel> implements Function2<Scope, DefinitionParameters, TermsViewModel> {
    public static final PhotoListViewModelFactory INSTANCE = new PhotoListViewModelFactory();

    public PhotoListViewModelFactory() {
        super(2);
    }

    @Override
    public TermsViewModel invoke(Scope scope, DefinitionParameters parameters) {
        // A null scope or null parameters never returns normally: the argument name goes to
        // throwJavaNpe and, if that returns, throw null raises a NullPointerException.
        if (scope == null) {
            Intrinsics.throwJavaNpe("$receiver");
            throw null;
        } else if (parameters != null) {
            Object repository = scope.get(Reflection.getOrCreateKotlinClass(CacheContract.class), null, null);
            Object prefs = scope.get(Reflection.getOrCreateKotlinClass(SharedPrefsStore.class), null, null);
            return new TermsViewModel((CacheContract) repository, (SharedPrefsStore) prefs);
        } else {
            Intrinsics.throwJavaNpe("it");
            throw null;
        }
    }
}
