/*
 * Builds a GlucoseConcentration from a Float by wrapping it in GlucoseConcentrationV1 inside its
 * version-1 conformance.
 */
package com.meldalio.dawn.registry.generated.diagnostic.glucose

import com.meldalio.dawn.registry.generated.diagnostic.glucose.GlucoseConcentration

fun GlucoseConcentration(value: Float): GlucoseConcentration =
    GlucoseConcentration(GlucoseConcentrationV1Conformance(GlucoseConcentrationV1(value)))
