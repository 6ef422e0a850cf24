/*
 * Models pattern metadata as a sealed hierarchy whose time-in-range variant carries a baseline and
 * an average fluctuation.
 */
package com.meldalio.cgm.feature.pattern.core.repository.data

sealed interface PatternMeta {
    data class TimeInRange(
        val baseline: Double,
        val fluctuationAverage: Double
    ): PatternMeta {
        companion object {
            /**
             * Key strings for the two values, visible only within this module.
             */
            internal const val BASELINE = "baseline"
            internal const val FLUCTUATION = "fluctuation"
        }
    }
}
