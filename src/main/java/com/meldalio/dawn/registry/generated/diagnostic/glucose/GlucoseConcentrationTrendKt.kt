/*
 * Builds a GlucoseConcentrationTrend from a Float by wrapping it in GlucoseConcentrationTrendV1
 * inside its version-1 conformance, whose asLatest returns that same V1 value.
 */
package com.meldalio.dawn.registry.generated.diagnostic.glucose

import com.meldalio.dawn.registry.generated.diagnostic.glucose.GlucoseConcentrationTrend

fun GlucoseConcentrationTrend(value: Float): GlucoseConcentrationTrend =
    GlucoseConcentrationTrend(GlucoseConcentrationTrendV1Conformance(GlucoseConcentrationTrendV1(value)))
