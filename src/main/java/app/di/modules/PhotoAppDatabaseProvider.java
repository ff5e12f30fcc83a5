package app.di.modules;

import android.app.Application;

import androidx.room.Room;

import com.ralreria.photoapp.data.source.db.PhotoAppDatabase;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Opens the database named photo_app_db through Room.databaseBuilder, which loads its generated
 * implementation class reflectively; each call creates a new instance.
 */
public final class PhotoAppDatabaseProvider extends Lambda<PhotoAppDatabase> implements Function2<Scope, DefinitionParameters, PhotoAppDatabase> {
    public static final PhotoAppDatabaseProvider INSTANCE = new PhotoAppDatabaseProvider();

    public PhotoAppDatabaseProvider() {
        super(2);
    }

    @Override
    public PhotoAppDatabase invoke(Scope scope, DefinitionParameters parameters) {
        if (scope == null) {
            Intrinsics.throwJavaNpe("$receiver");
            throw null;
        } else if (parameters != null) {
            Application androidApplication = ModuleExtKt.androidApplication(scope);
            // Builds the database configuration and instantiates the generated "_Impl" class
            if ("photo_app_db".trim().length() == 0) {
                throw new IllegalArgumentException("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder");
            }
            if (androidApplication == null) {
                throw new IllegalArgumentException("Cannot provide null context for the database.");
            }
            // Room.databaseBuilder loads the generated PhotoAppDatabase_Impl class from the same
            // package by name; it needs a public no-argument constructor.
            // The configuration is applied before the instance is returned, so callers never
            // receive an unconfigured database.
            return Room.databaseBuilder(androidApplication, PhotoAppDatabase.class, "photo_app_db")
                    .fallbackToDestructiveMigration()
                    .build();
        } else {
            Intrinsics.throwJavaNpe("it");
            throw null;
        }
    }
}
