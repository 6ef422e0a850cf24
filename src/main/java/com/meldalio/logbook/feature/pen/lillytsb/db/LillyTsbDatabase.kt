/*
 * Room database with only the dose table at schema version 1, using both converter classes for
 * types it cannot store directly.
 */
package com.meldalio.logbook.feature.pen.lillytsb.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.meldalio.logbook.common.devicestore.newdeviceintegration.Converters

@Database(entities = [LillyTsbInsulinDose::class], version = 1)
@TypeConverters(
    Converters::class,
    InsulinConverters::class
)
abstract class LillyTsbDatabase : RoomDatabase() {
    abstract fun doseDao(): LillyTsbInsulinDoseDao
}
