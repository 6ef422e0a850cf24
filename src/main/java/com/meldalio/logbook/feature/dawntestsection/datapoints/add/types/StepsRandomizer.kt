/*
 * Produces step counts from 5 to 999, with metadata built around a migrated sensor measurement.
 */
package com.meldalio.logbook.feature.dawntestsection.datapoints.add.types

import com.quanoto.rmf.dawn.datapoint.DataPointValue
import com.quanoto.rmf.dawn.datapoint.Meta
import com.quanoto.rmf.dawn.registry.generated.diagnostic.activity.Steps
import com.meldalio.dawn.registry.generated.migration.MigratedSensorMeasurement
import java.util.UUID

object StepsRandomizer : DataPointValueRandomizer {
    override fun random(): DataPointValue {
        return Steps(kotlin.random.Random.nextInt(5, 1000))
    }

    override fun randomMeta(): Meta {
        // The measurement carries a random UUID and a long from 0 to 49999, and the result is
        // passed through randomEmpty.
        return randomEmpty(Meta(MigratedSensorMeasurement(UUID.randomUUID().toString(), kotlin.random.Random.nextLong(
            50000L))))
    }
}
