/*
 * Checks whether a bolus amount lies inside an inclusive minimum-to-maximum range; construction
 * fails if the maximum is below the minimum.
 */
package com.meldalio.pumpcontrol.feature.bolus.input

import com.meldalio.datatype.number.FixedPointNumber

class BolusRangeChecker(private val minValue: FixedPointNumber, private val maxValue: FixedPointNumber) {

    init {
        require(maxValue >= minValue) {
            "minValue ($minValue) cannot be bigger than maxValue ($maxValue)"
        }
    }

    fun isInRange(number: FixedPointNumber) = number in minValue..maxValue
}
