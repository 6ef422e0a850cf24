/*
 * Holds one decoded CGM Feature value: supported flags, type, and sample location.
 */
package com.meldalio.bluecandy.service.cgm.feature

public data class CgmFeature(
    val features: Set<Feature>,
    val type: Type,
    val sampleLocation: SampleLocation,
)
