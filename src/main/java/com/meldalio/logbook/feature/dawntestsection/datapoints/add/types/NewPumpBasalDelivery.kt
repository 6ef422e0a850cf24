/*
 * Builds a pump basal delivery data point with a random delivered insulin amount for the given
 * source. It uses the current timestamp, the test section path and empty meta.
 */
package com.meldalio.logbook.feature.dawntestsection.datapoints.add.types

import com.quanoto.rmf.dawn.NewDataPoint
import com.quanoto.rmf.dawn.datapoint.Decimal
import com.quanoto.rmf.dawn.datapoint.Meta
import com.quanoto.rmf.dawn.datapoint.SourceReference
import com.meldalio.dawn.registry.generated.medication.insulin.InsulinAmount
import com.quanoto.rmf.dawn.registry.generated.medication.insulin.PumpBasalDelivery
import com.meldalio.time.core.CurrentTime
import kotlin.random.Random

internal fun newPumpBasalDelivery(source: SourceReference): NewDataPoint<PumpBasalDelivery> {
    return NewDataPoint(
        path = TestSectionComponentPath,
        timestamp = CurrentTime.nowZonedDateTime,
        source = source,
        value = PumpBasalDelivery(
            delivered = InsulinAmount(
                Decimal(
                    major = Random.nextInt(0, 100),
                    minor = Random.nextInt(0, 2),
                )
            ),
        ),
        meta = Meta.EMPTY
    )
}
