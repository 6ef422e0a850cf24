/*
 * Room type converters that store insulin amounts as whole centi-units. A FixedPointNumber maps to
 * its Int centis and back, and a list is stored as its centi values joined by "|". A null input
 * gives a null result in every direction.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.history.converters

import androidx.room.TypeConverter
import com.meldalio.datatype.number.FixedPointNumber
import com.meldalio.datatype.number.ofCentis
import com.meldalio.datatype.number.toIntCentis

class InsulinConverters {
    companion object {
        private const val LIST_SEPARATOR: String = "|"
    }

    @TypeConverter
    fun insulinAmountToInt(insulinAmount: FixedPointNumber?): Int? {
        return insulinAmount?.toIntCentis()
    }

    @TypeConverter
    fun intToInsulinAmount(value: Int?): FixedPointNumber? {
        return value?.toInsulinAmount()
    }

    @TypeConverter
    fun insulinAmountListToString(insulinAmounts: List<FixedPointNumber>?): String? {
        return insulinAmounts?.joinToString(
            separator = LIST_SEPARATOR
        ) { it.toIntCentis().toString() }
    }

    @TypeConverter
    fun stringToInsulinAmountList(value: String?): List<FixedPointNumber>? {
        // Empty pieces are dropped, so an empty string reads back as an empty list. For example,
        // "150|25" gives two amounts of 150 and 25 centis. A piece that is not a number makes
        // toInt throw.
        return value?.split(LIST_SEPARATOR)?.filter { it.isNotEmpty() }?.map {
            it.toInt().toInsulinAmount()
        }
    }

    private fun Int.toInsulinAmount(): FixedPointNumber {
        return FixedPointNumber.ofCentis(this)
    }
}
