/*
 * Room type converters that store a FixedPointNumber as an integer count of hundredths and rebuild
 * it with ofCentis. For example, 1.50 units is stored as 150. Null passes through unchanged in
 * both directions.
 */
package com.meldalio.common.entity.insulin

import androidx.room.TypeConverter
import com.meldalio.datatype.number.FixedPointNumber
import com.meldalio.datatype.number.ofCentis
import com.meldalio.datatype.number.toIntCentis

class InsulinConverters {

    @TypeConverter
    fun fromInsulinAmount(amount: FixedPointNumber?): Int? = amount?.toIntCentis()

    @TypeConverter
    fun toInsulinAmount(amount: Int?): FixedPointNumber? = amount?.let {
        FixedPointNumber.ofCentis(it)
    }
}
