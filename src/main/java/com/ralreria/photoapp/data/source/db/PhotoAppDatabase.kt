package com.ralreria.photoapp.data.source.db

import androidx.room.RoomDatabase
import app.data.local.order.OrderDao

/**
 * Room generates the implementation. The only DAO it exposes is OrderDao.
 */
abstract class PhotoAppDatabase : RoomDatabase() {

    abstract fun photoDao(): OrderDao

}
