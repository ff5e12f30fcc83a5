/*
 * Opens the database through Room's RoomOpenHelper, creating local_order on first use, and hands
 * out a single OrderDaoImpl created on first request. The invalidation tracker watches local_order
 * and is started from onOpen. clearAllTables empties the table without dropping it.
 */
package com.ralreria.photoapp.data.source.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.data.local.order.OrderDao;
import app.data.local.order.OrderDaoImpl;

/**
 * The implementation Room loads by name for PhotoAppDatabase, written in the shape of Room's
 * generated code (no annotation processor runs in this build): one table, local_order.
 */
public final class PhotoAppDatabase_Impl extends PhotoAppDatabase {
    private volatile OrderDao _orderDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Version 1 of the schema, which RoomOpenHelper checks against the version stored in the
        // database file.
        RoomOpenHelper.Delegate delegate = new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `local_order` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
                        + "`currency` TEXT, `photoItems` TEXT, `photoSize` TEXT, `quantity` INTEGER NOT NULL, `paperType` TEXT)");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `local_order`");
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // Keeping the open database and starting the tracker here lets Room run queries
                // and report changes to local_order from the first open on.
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        };
        // The same string is given as both the identity hash and the legacy hash. RoomOpenHelper
        // stores it when it creates the database and compares it on later opens; a different
        // stored value makes it throw.
        SupportSQLiteOpenHelper.Configuration config = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(new RoomOpenHelper(configuration, delegate, "local_order_v1", "local_order_v1"))
                .build();
        return configuration.sqliteOpenHelperFactory.create(config);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Must name the table created above.
        return new InvalidationTracker(this, "local_order");
    }

    @Override
    public void clearAllTables() {
        // Deletes rows only; the table and its schema stay.
        getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `local_order`");
    }

    @Override
    public OrderDao orderDao() {
        // Double-checked locking. The volatile field makes a DAO published by one thread visible
        // to the others, and the second check inside the lock stops two threads from each creating
        // one.
        if (_orderDao == null) {
            synchronized (this) {
                if (_orderDao == null) _orderDao = new OrderDaoImpl(this);
            }
        }
        return _orderDao;
    }
}
