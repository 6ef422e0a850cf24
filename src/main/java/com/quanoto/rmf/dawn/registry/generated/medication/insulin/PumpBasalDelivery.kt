package com.quanoto.rmf.dawn.registry.generated.medication.insulin

import com.meldalio.dawn.registry.generated.medication.insulin.InsulinAmount

import com.quanoto.rmf.dawn.datapoint.DataPointValue
import kotlin.jvm.JvmInline

/**
 * The measurement value for an amount of insulin, typically expressed in units, delivered by the
 * pump automatically, i.e. no action from the user, over an hour time period.
 *
 * @property amountPerHour The amount of insulin delivered.
 */
@JvmInline
public value class PumpBasalDelivery(
    public val amountPerHour: InsulinAmount,
) : DataPointValue {
    /**
     * An empty companion lets extension members be declared on PumpBasalDelivery.Companion.
     */
    public companion object
}
