package com.quanoto.rmf.dawn.registry.generated.diagnostic.glucose

import datamodel.DataPoint3
import kotlin.jvm.JvmInline

/**
 * Wraps a GlucoseConcentration, which wraps a Float; no unit is recorded.
 */
@JvmInline
public value class BloodGlucose(public val value: GlucoseConcentration) : DataPoint3 {

    public companion object

}
