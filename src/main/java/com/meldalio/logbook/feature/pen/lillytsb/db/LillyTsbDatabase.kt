package com.meldalio.logbook.feature.pen.lillytsb.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

/**
 * The registered converters apply to every column and query parameter in this database.
 */
@Database(entities = [LillyTsbInsulinDose::class], version = 1)
@TypeConverters(
    ZonedDateTimeConverters::class,
    InsulinConverters::class
)
abstract class LillyTsbDatabase : RoomDatabase() {
    abstract fun doseDao(): LillyTsbInsulinDoseDao
}
