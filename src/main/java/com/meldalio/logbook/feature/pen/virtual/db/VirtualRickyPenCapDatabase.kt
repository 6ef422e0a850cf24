/*
 * Room database with a single table of pen-cap dose records, reached through doseDao, at schema
 * version 1.
 */
package com.meldalio.logbook.feature.pen.virtual.db

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(
    entities = [
        VirtualRickyPenCapInsulinDose::class
    ],
    version = 1,
    exportSchema = true,
)
internal abstract class VirtualRickyPenCapDatabase : RoomDatabase() {
    abstract fun doseDao(): VirtualRickyPenCapInsulinDoseDao
}
