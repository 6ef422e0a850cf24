/*
 * Adds mgdl and mmoll properties to any Number, so 5.mmoll builds a concentration through the
 * companion factories.
 */
@file:JvmName("GlucoseConcentrationKt")

package com.meldalio.measurement.glucose

@Suppress("NOTHING_TO_INLINE")
public inline val Number.mgdl: GlucoseConcentration
    get() = GlucoseConcentration.fromMgDl(this)

@Suppress("NOTHING_TO_INLINE")
public inline val Number.mmoll: GlucoseConcentration
    get() = GlucoseConcentration.fromMmolL(this)
