/*
 * Room type converter that stores a nullable FixedPointNumber insulin amount as an Int column of
 * hundredths and rebuilds it on read, passing null through both ways.
 */
package com.meldalio.logbook.feature.pen.lillytsb.db

import androidx.room.TypeConverter
import kotlin.math.roundToInt
import com.meldalio.datatype.number.FixedPointNumber
import com.meldalio.datatype.number.ofCentis

class InsulinConverters {
    @TypeConverter
    fun fromInsulinAmount(amount: FixedPointNumber?): Int? {
        // Stored as hundredths, so 2.5 units becomes 250; roundToInt rounds to the nearest
        // hundredth.
        return amount?.let { (it.toDouble() * SCALE).roundToInt() }
    }

    @TypeConverter
    fun toInsulinAmount(amount: Int?): FixedPointNumber? {
        return amount?.let { FixedPointNumber.ofCentis(it) }
    }

    companion object {
        /**
         * Units-to-column multiplier; it must match the hundredths scale that ofCentis reads back,
         * or stored amounts change on the round trip.
         */
        private const val SCALE = 100
    }
}
