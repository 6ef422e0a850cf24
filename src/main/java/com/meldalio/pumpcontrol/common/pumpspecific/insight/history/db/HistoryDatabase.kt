/*
 * Declares the database as a Room database whose subclass must supply a history data-access object
 * and a config data-access object.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.history.db

import androidx.room.RoomDatabase
import com.meldalio.pumpcontrol.common.pumpspecific.insight.history.dao.ConfigDao
import com.meldalio.pumpcontrol.common.pumpspecific.insight.history.dao.HistoryDao

abstract class HistoryDatabase : RoomDatabase() {
    abstract fun historyDao(): HistoryDao
    abstract fun configDao(): ConfigDao
}
