/*
 * Defines the Room database with one entity table, JsonEntity, converted through EnumConverters,
 * and exposes its DAO.
 */
package com.meldalio.storage.jsonstore

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.meldalio.storage.jsonstore.entity.JsonEntity

@Database(entities = [JsonEntity::class], version = 1)
@TypeConverters(EnumConverters::class)
abstract class JsonDatabase : RoomDatabase() {

    /**
     * Saved as ordinals, so new constants belong at the end.
     */
    enum class DataType {
        BOLUS_CALCULATOR_TRACE,
    }

    abstract fun getDao(): JsonDao
}
