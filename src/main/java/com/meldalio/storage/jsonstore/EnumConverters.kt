/*
 * Stores each DataType in Room as its ordinal Int and turns the Int back into the constant.
 */
package com.meldalio.storage.jsonstore

import androidx.annotation.Keep
import androidx.room.TypeConverter
import com.meldalio.storage.jsonstore.JsonDatabase.DataType

@Keep
class EnumConverters {

    @TypeConverter
    fun fromDataType(value: DataType): Int = value.ordinal

    @TypeConverter
    fun toDataType(value: Int): DataType = enumValues<DataType>()[value]
}
