/*
 * Five coarse fill levels, with fromPercentage mapping a fraction onto them in 0.2-wide bands.
 */
package com.meldalio.pumpcontrol.common.entity.pump

enum class FillState {
    EMPTY,
    LOW,
    MEDIUM,
    HIGH,
    FULL
    ;

    companion object {
        /**
         * Bands are half-open: 0.2 gives LOW, 0.79 gives HIGH, and anything from 0.8 up gives
         * FULL, so 1.5 or a value of 50 on a 0 to 100 scale also gives FULL.
         */
        fun fromPercentage(percentage: Double) = when {
            percentage >= 0.0 && percentage < 0.2 -> EMPTY
            percentage >= 0.2 && percentage < 0.4 -> LOW
            percentage >= 0.4 && percentage < 0.6 -> MEDIUM
            percentage >= 0.6 && percentage < 0.8 -> HIGH
            percentage >= 0.8 -> FULL
            // Negative values and NaN end up here
            else -> throw IllegalArgumentException("Percentage needs to be positive; is $percentage.")
        }
    }
}
