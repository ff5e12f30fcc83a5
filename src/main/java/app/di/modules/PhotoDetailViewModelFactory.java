package app.di.modules;

import app.data.contract.CacheContract;
import app.data.local.prefs.SharedPrefsStore;
import app.order.viewmodel.LocalOrderViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Builds a new LocalOrderViewModel on each call; if scope.get hands back an object of another type,
 * the cast fails with a ClassCastException.
 */
public final class PhotoDetailViewModelFactory extends Lambda<LocalOrderViewModel> implements Function2<Scope, DefinitionParameters, LocalOrderViewModel> {
    public static final PhotoDetailViewModelFactory INSTANCE = new PhotoDetailViewModelFactory();

    public PhotoDetailViewModelFactory() {
        super(2);
    }

    @Override
    public LocalOrderViewModel invoke(Scope scope, DefinitionParameters parameters) {
        // Neither argument may be null: its name is passed to throwJavaNpe and, should that return,
        // throw null raises a NullPointerException.
        if (scope == null) {
            Intrinsics.throwJavaNpe("$receiver");
            throw null;
        } else if (parameters != null) {
            Object repository = scope.get(Reflection.getOrCreateKotlinClass(CacheContract.class), null, null);
            Object prefs = scope.get(Reflection.getOrCreateKotlinClass(SharedPrefsStore.class), null, null);
            return new LocalOrderViewModel((CacheContract) repository, (SharedPrefsStore) prefs);
        } else {
            Intrinsics.throwJavaNpe("it");
            throw null;
        }
    }
}
