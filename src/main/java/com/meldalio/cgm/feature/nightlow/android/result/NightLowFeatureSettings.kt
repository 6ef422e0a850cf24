/*
 * Holds the night-low feature's low threshold and display unit. As a data class its equality
 * drives the use case's distinctUntilChanged filter.
 */
package com.meldalio.cgm.feature.nightlow.android.result

import com.meldalio.measurement.glucose.GlucoseConcentration
import com.meldalio.measurement.glucose.GlucoseConcentrationUnit

data class NightLowFeatureSettings(
    val lowThreshold: GlucoseConcentration,
    val unit: GlucoseConcentrationUnit,
)
