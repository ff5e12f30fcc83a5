/*
 * Koin definition function that builds a LocalDataSource. Its invoke checks both arguments,
 * resolves the SharedPrefsStore and then the PhotoAppDatabase from the scope, and passes both to a
 * new LocalDataSource on each call.
 */
package app.di.modules;

import app.data.local.db.LocalDataSource;
import app.data.local.prefs.SharedPrefsStore;

import com.ralreria.photoapp.data.source.db.PhotoAppDatabase;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class PhotoRepositoryFactory extends Lambda<LocalDataSource> implements Function2<Scope, DefinitionParameters, LocalDataSource> {
    /**
     * One shared stateless instance serves as the definition.
     */
    public static final PhotoRepositoryFactory INSTANCE = new PhotoRepositoryFactory();

    public PhotoRepositoryFactory() {
        // Arity 2 tells the Kotlin Lambda base class that invoke takes two arguments.
        super(2);
    }

    @Override
    public LocalDataSource invoke(Scope scope, DefinitionParameters parameters) {
        // Neither argument may be null: its name goes to throwJavaNpe and, if that returns, throw
        // null raises a NullPointerException.
        if (scope == null) {
            Intrinsics.throwJavaNpe("$receiver");
            throw null;
        } else if (parameters != null) {
            Object prefs = scope.get(Reflection.getOrCreateKotlinClass(SharedPrefsStore.class), null, null);
            // The database is resolved after the prefs store, so a failure here leaves nothing
            // constructed.
            Object database = scope.get(Reflection.getOrCreateKotlinClass(PhotoAppDatabase.class), null, null);
            // Null and 4 are passed exactly as written; a binding of another type fails at its
            // cast with ClassCastException.
            return new LocalDataSource((SharedPrefsStore) prefs, (PhotoAppDatabase) database, null, 4);
        } else {
            Intrinsics.throwJavaNpe("it");
            throw null;
        }
    }
}
