/*
 * Holds the four zone boundaries and the display unit. Low and high bound the target range, while
 * hypo and hyper bound the outer range.
 */
package com.meldalio.cgm.common.timeinrange

import com.meldalio.measurement.glucose.GlucoseConcentrationUnit

data class TherapyRanges(
    val hypoBoundary: Boundary.HypoBoundary,
    val lowBoundary: Boundary.LowBoundary,
    val highBoundary: Boundary.HighBoundary,
    val hyperBoundary: Boundary.HyperBoundary,
    val displayUnit: GlucoseConcentrationUnit
)
