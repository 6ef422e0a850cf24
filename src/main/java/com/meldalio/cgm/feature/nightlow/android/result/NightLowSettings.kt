/*
 * Holds the low threshold as a glucose concentration, paired with the unit it is in.
 */
package com.meldalio.cgm.feature.nightlow.android.result

import com.meldalio.measurement.glucose.GlucoseConcentration
import com.meldalio.measurement.glucose.GlucoseConcentrationUnit

internal data class NightLowSettings(
    val lowThreshold: GlucoseConcentration,
    val unit: GlucoseConcentrationUnit,
)
