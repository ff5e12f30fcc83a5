package com.ralreria.photoapp.data.source.db

import androidx.room.RoomDatabase
import app.data.local.order.OrderDao

/**
 * Room loads the implementation, PhotoAppDatabase_Impl, by name. The only DAO it exposes is OrderDao.
 */
abstract class PhotoAppDatabase : RoomDatabase() {

    abstract fun orderDao(): OrderDao

    companion object {
        const val NAME = "photo_app_db"
    }
}
