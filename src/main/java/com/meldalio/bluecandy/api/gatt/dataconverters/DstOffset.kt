/*
 * Names the DST offset byte values, each counting 15-minute steps, so 4 gives 60 minutes.
 * fromValue throws IllegalArgumentException for any byte not listed, such as 1.
 */
package com.meldalio.bluecandy.api.gatt.dataconverters

enum class DstOffset(val value: UByte) {
    STANDARD_TIME(0u),
    HALF_AN_HOUR_DAYLIGHT_TIME_PLUS_05_H(2u),
    DAYLIGHT_TIME_PLUS_1_H(4u),
    DOUBLE_DAYLIGHT_TIME_PLUS_2_H(8u),
    DST_IS_NOT_KNOWN(255u);

    /** Returns the dst-offset in minutes */
    fun getOffsetMinutes(): Int {
        return (value * MINUTE_INCREMENT_AMOUNT.toUInt()).toInt()
    }

    companion object {

        private const val MINUTE_INCREMENT_AMOUNT = 15

        /**
         * Built once from entries, so fromValue needs a single map lookup.
         */
        private val valueMap: Map<UByte, DstOffset> = entries.associateBy { it.value }

        fun fromValue(value: UByte): DstOffset {
            return valueMap[value] ?: throw IllegalArgumentException("Illegal DstOffset: $value.")
        }

    }
}
