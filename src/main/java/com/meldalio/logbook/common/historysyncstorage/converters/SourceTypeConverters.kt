/*
 * Room type converters that store a non-null SourceType as its enum constant name; reading back an
 * unknown name makes valueOf throw.
 */
package com.meldalio.logbook.common.historysyncstorage.converters

import androidx.room.TypeConverter
import com.meldalio.historysync.SourceType

class SourceTypeConverters {

    @TypeConverter
    fun sourceTypeToString(value: SourceType): String
        = value.name

    @TypeConverter
    fun stringToSourceType(sourceType: String): SourceType
        = SourceType.valueOf(sourceType)
}
