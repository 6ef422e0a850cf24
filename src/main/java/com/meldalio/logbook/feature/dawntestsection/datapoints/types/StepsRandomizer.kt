/*
 * Produces a random step count whose meta may carry a migrated sensor measurement.
 */
package com.meldalio.logbook.feature.dawntestsection.datapoints.types

import com.quanoto.rmf.dawn.registry.generated.diagnostic.activity.Steps
import com.meldalio.dawn.registry.generated.migration.MigratedSensorMeasurement
import com.quanoto.rmf.dawn.datapoint.DataPointValue
import com.quanoto.rmf.dawn.datapoint.Meta
import java.util.UUID
import kotlin.random.Random

internal object StepsRandomizer : DataPointValueRandomizer {

    override fun random(): DataPointValue {
        // The upper bound is exclusive, so counts run from 5 to 999.
        return Steps(value = Random.nextInt(from = 5, until = 1000))
    }

    override fun randomMeta(): Meta {
        // The meta holds one migrated sensor measurement with a random UUID and an id drawn from
        // the full Int range, negatives included, widened to Long. The meta is then passed through
        // randomEmpty.
        return Meta(
            items = setOf(
                MigratedSensorMeasurement(
                    sensorMeasurementUuid = UUID.randomUUID().toString(),
                    sensorMeasurementId = Random.nextInt().toLong(),
                ),
            )
        ).randomEmpty()
    }
}
