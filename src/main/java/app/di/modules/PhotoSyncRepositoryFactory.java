package app.di.modules;

import app.data.contract.PhotoAppRepositoryImpl;
import app.data.local.db.LocalDataSource;
import app.data.remote.RemoteDataSource;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.Dispatchers;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Builds a new PhotoAppRepositoryImpl on each call; the RemoteDataSource is resolved before the
 * LocalDataSource, and the dispatcher is the default Dispatchers.IO.
 */
public final class PhotoSyncRepositoryFactory extends Lambda<PhotoAppRepositoryImpl> implements Function2<Scope, DefinitionParameters, PhotoAppRepositoryImpl> {
    public static final PhotoSyncRepositoryFactory INSTANCE = new PhotoSyncRepositoryFactory();

    public PhotoSyncRepositoryFactory() {
        super(2);
    }

    @Override
    public PhotoAppRepositoryImpl invoke(Scope scope, DefinitionParameters parameters) {
        // A null scope or null parameters never returns normally: throwJavaNpe gets the argument
        // name, then throw null raises a NullPointerException.
        if (scope == null) {
            Intrinsics.throwJavaNpe("$receiver");
            throw null;
        } else if (parameters != null) {
            Object remoteDataSource = scope.get(Reflection.getOrCreateKotlinClass(RemoteDataSource.class), null, null);
            Object localDataSource = scope.get(Reflection.getOrCreateKotlinClass(LocalDataSource.class), null, null);
            return new PhotoAppRepositoryImpl((RemoteDataSource) remoteDataSource, (LocalDataSource) localDataSource, Dispatchers.getIO());
        } else {
            Intrinsics.throwJavaNpe("it");
            throw null;
        }
    }
}
