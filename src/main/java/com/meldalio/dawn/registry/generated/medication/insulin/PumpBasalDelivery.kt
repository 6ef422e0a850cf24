/*
 * Wraps one hourly InsulinAmount as a DataPointValue; as a JvmInline value class it is carried as
 * that single amount where the JVM allows.
 */
package com.meldalio.dawn.registry.generated.medication.insulin

import com.quanoto.rmf.dawn.datapoint.DataPointValue

import kotlin.jvm.JvmInline

import qt.b_2

@b_2
@JvmInline
value class PumpBasalDelivery(
    val amountPerHour: InsulinAmount
) : DataPointValue {
    companion object
}
