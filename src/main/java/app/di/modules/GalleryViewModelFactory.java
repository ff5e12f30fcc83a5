package app.di.modules;

import app.data.contract.CacheContract;
import app.data.local.prefs.SharedPrefsStore;
import app.ui.checkout.CheckoutViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Builds a new CheckoutViewModel on each call, the only one of these view models also given
 * androidApplication(scope) beside the CacheContract and SharedPrefsStore.
 */
public final class GalleryViewModelFactory extends Lambda<CheckoutViewModel> implements Function2<Scope, DefinitionParameters, CheckoutViewModel> {
    public static final GalleryViewModelFactory INSTANCE = new GalleryViewModelFactory();

    public GalleryViewModelFactory() {
        super(2);
    }

    @Override
    public CheckoutViewModel invoke(Scope scope, DefinitionParameters parameters) {
        // A null scope or null parameters ends in throw null after throwJavaNpe receives the
        // argument name, so nothing is built.
        if (scope == null) {
            Intrinsics.throwJavaNpe("$receiver");
            throw null;
        } else if (parameters != null) {
            Object repository = scope.get(Reflection.getOrCreateKotlinClass(CacheContract.class), null, null);
            Object prefs = scope.get(Reflection.getOrCreateKotlinClass(SharedPrefsStore.class), null, null);
            return new CheckoutViewModel((CacheContract) repository, (SharedPrefsStore) prefs, ModuleExtKt.androidApplication(scope));
        } else {
            Intrinsics.throwJavaNpe("it");
            throw null;
        }
    }
}
