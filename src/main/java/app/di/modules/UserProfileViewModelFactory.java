package app.di.modules;

import app.data.contract.CacheContract;
import app.data.local.prefs.SharedPrefsStore;
import app.ui.album.AlbumViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Builds a new AlbumViewModel on each call from the scope's CacheContract and SharedPrefsStore,
 * cast from the Object that scope.get returns.
 */
public final class UserProfileViewModelFactory extends Lambda<AlbumViewModel> implements Function2<Scope, DefinitionParameters, AlbumViewModel> {
    public static final UserProfileViewModelFactory INSTANCE = new UserProfileViewModelFactory();

    public UserProfileViewModelFactory() {
        super(2);
    }

    @Override
    public AlbumViewModel invoke(Scope scope, DefinitionParameters parameters) {
        // A null scope or null parameters never returns normally: throwJavaNpe gets the argument
        // name, then throw null raises a NullPointerException.
        if (scope == null) {
            Intrinsics.throwJavaNpe("$receiver");
            throw null;
        } else if (parameters != null) {
            Object repository = scope.get(Reflection.getOrCreateKotlinClass(CacheContract.class), null, null);
            Object prefs = scope.get(Reflection.getOrCreateKotlinClass(SharedPrefsStore.class), null, null);
            return new AlbumViewModel((CacheContract) repository, (SharedPrefsStore) prefs);
        } else {
            Intrinsics.throwJavaNpe("it");
            throw null;
        }
    }
}
