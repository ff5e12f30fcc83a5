package app.di.modules;

import app.data.contract.CacheContract;
import app.data.local.prefs.SharedPrefsStore;

import com.ralreria.photoapp.ui.splash.SplashViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Builds a new SplashViewModel on each call from the CacheContract and SharedPrefsStore in the
 * scope; a wrongly typed binding fails at the cast.
 */
public final class PhotoSearchViewModelFactory extends Lambda<SplashViewModel> implements Function2<Scope, DefinitionParameters, SplashViewModel> {
    public static final PhotoSearchViewModelFactory INSTANCE = new PhotoSearchViewModelFactory();

    public PhotoSearchViewModelFactory() {
        super(2);
    }

    @Override
    public SplashViewModel invoke(Scope scope, DefinitionParameters parameters) {
        // Neither argument may be null; its name goes to throwJavaNpe and, if that returns, throw
        // null raises a NullPointerException.
        if (scope == null) {
            Intrinsics.throwJavaNpe("$receiver");
            throw null;
        } else if (parameters != null) {
            Object repository = scope.get(Reflection.getOrCreateKotlinClass(CacheContract.class), null, null);
            Object prefs = scope.get(Reflection.getOrCreateKotlinClass(SharedPrefsStore.class), null, null);
            return new SplashViewModel((CacheContract) repository, (SharedPrefsStore) prefs);
        } else {
            Intrinsics.throwJavaNpe("it");
            throw null;
        }
    }
}
