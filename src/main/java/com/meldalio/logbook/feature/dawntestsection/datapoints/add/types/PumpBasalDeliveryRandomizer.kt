/*
 * Produces pump basal delivery values whose insulin amount is a Decimal built from two random
 * integers.
 */
package com.meldalio.logbook.feature.dawntestsection.datapoints.add.types

import com.quanoto.rmf.dawn.datapoint.DataPointValue
import com.quanoto.rmf.dawn.datapoint.Decimal
import com.quanoto.rmf.dawn.datapoint.Meta
import com.meldalio.dawn.registry.generated.medication.insulin.InsulinAmount
import com.quanoto.rmf.dawn.registry.generated.medication.insulin.PumpBasalDelivery

object PumpBasalDeliveryRandomizer : DataPointValueRandomizer {
    override fun random(): DataPointValue {
        // The first integer lies in 0..99 and the second in 0..1, because both upper bounds are
        // exclusive.
        return PumpBasalDelivery(
            InsulinAmount(
                Decimal(
                    kotlin.random.Random.nextInt(0, 100),
                    kotlin.random.Random.nextInt(0, 2)
                )
            )
        )
    }

    override fun randomMeta(): Meta {
        return Meta()
    }
}
