/*
 * Types a raw double as mg/dL and converts it back into a GlucoseConcentration.
 */
package com.meldalio.measurement.glucose

import kotlin.jvm.JvmInline

@JvmInline
public value class MgDLValue(public val value: Double) {
    public fun toGlucoseConcentration(): GlucoseConcentration = GlucoseConcentration.from(value, GlucoseConcentrationUnit.MG_DL)
}
