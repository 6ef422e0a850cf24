/*
 * Room database for pen doses that exposes only the dose DAO.
 */
package com.meldalio.logbook.feature.pen.ralnenex.db

import androidx.room.RoomDatabase

abstract class RalneNexDatabase : RoomDatabase() {
    abstract fun doseDao(): RalneNexInsulinDoseDao
}
