/*
 * Groups four glucose cut-offs with a display unit; the band predicates assume hypo ≤ low ≤ high ≤
 * hyper, which construction does not check.
 */
package com.meldalio.logbook.common.timeinrange

import com.meldalio.measurement.glucose.GlucoseConcentration
import com.meldalio.measurement.glucose.GlucoseConcentrationUnit

data class TherapyRanges(
    val hypoBoundary: GlucoseConcentration,
    val lowBoundary: GlucoseConcentration,
    val highBoundary: GlucoseConcentration,
    val hyperBoundary: GlucoseConcentration,
    val displayUnit: GlucoseConcentrationUnit,
)
