/*
 * Types a raw double as mmol/L and converts it back into a GlucoseConcentration.
 */
package com.meldalio.measurement.glucose

import kotlin.jvm.JvmInline

@JvmInline
public value class MmolLValue(public val value: Double) {
    public fun toGlucoseConcentration(): GlucoseConcentration = GlucoseConcentration.from(value, GlucoseConcentrationUnit.MMOL_L)
}
