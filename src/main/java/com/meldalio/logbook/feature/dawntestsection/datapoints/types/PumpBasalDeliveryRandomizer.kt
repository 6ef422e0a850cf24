/*
 * Builds a pump basal delivery with a random hourly amount that has at most one decimal place.
 * Meta is always empty.
 */
package com.meldalio.logbook.feature.dawntestsection.datapoints.types

import com.meldalio.dawn.registry.generated.medication.insulin.InsulinAmount
import com.quanoto.rmf.dawn.registry.generated.medication.insulin.PumpBasalDelivery
import com.quanoto.rmf.dawn.datapoint.DataPointValue
import com.quanoto.rmf.dawn.datapoint.Decimal
import com.quanoto.rmf.dawn.datapoint.Meta
import java.math.BigDecimal
import java.math.BigInteger
import kotlin.random.Random

internal object PumpBasalDeliveryRandomizer : DataPointValueRandomizer {

    override fun random(): DataPointValue {
        // A raw integer from 0 to 99 combined with a scale of 0 or 1 gives values such as 37 or
        // 3.7. After stripTrailingZeros, a non-positive scale is set back to one, so 40 becomes
        // 4E+1 and then 40.0, and 0 becomes 0.0.
        return PumpBasalDelivery(
            amountPerHour = InsulinAmount(
                Random.nextInt(from = 0, until = 100)
                    .let { raw ->
                        BigDecimal(/* unscaledVal = */ BigInteger.valueOf(raw.toLong()), /* scale = */ Random.nextInt(from = 0, until = 2))
                            .stripTrailingZeros()
                            .let { if (it.scale() <= 0) it.setScale(1) else it } // keep one decimal place
                            .let { Decimal(it) }
                    }
            )
        )
    }

    override fun randomMeta(): Meta {
        return Meta.EMPTY
    }
}
