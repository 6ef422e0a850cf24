/*
 * Single heart rate reading stored as an inline Int data point value.
 */
package com.meldalio.dawn.registry.generated.diagnostic.vitals

import com.quanoto.rmf.dawn.datapoint.DataPointValue
import kotlin.jvm.JvmInline

@JvmInline
value class HeartRate(val value: Int): DataPointValue
{
    companion object
}
