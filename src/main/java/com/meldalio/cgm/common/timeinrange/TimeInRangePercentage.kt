package com.meldalio.cgm.common.timeinrange

/* Time in Range is just a percentage, but there is a semantic difference in composing and using different percentages.
 * These value classes make it obvious when semantically wrong percentages are used.
 */

sealed interface TimeInRangePercentage {
    /**
     * Each wraps a raw Double with no range check. The wrapper types only keep the categories from
     * being swapped at compile time.
     */
    val value: Double

    @JvmInline
    value class HypoPercentage(override val value: Double) : TimeInRangePercentage

    @JvmInline
    value class LowPercentage(override val value: Double) : TimeInRangePercentage

    @JvmInline
    value class InRangePercentage(override val value: Double) : TimeInRangePercentage

    @JvmInline
    value class HighPercentage(override val value: Double) : TimeInRangePercentage

    @JvmInline
    value class HyperPercentage(override val value: Double) : TimeInRangePercentage
}
