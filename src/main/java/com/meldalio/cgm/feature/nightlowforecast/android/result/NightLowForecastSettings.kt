/*
 * Holds a low-glucose threshold together with a glucose unit as one immutable value with
 * data-class equality.
 */
package com.meldalio.cgm.feature.nightlowforecast.android.result

import com.meldalio.measurement.glucose.GlucoseConcentration
import com.meldalio.measurement.glucose.GlucoseConcentrationUnit

data class NightLowForecastSettings(
    val lowThreshold: GlucoseConcentration,
    val unit: GlucoseConcentrationUnit,
)
