/*
 * Builds a random blood pressure reading with empty metadata, for test data points.
 */
package com.meldalio.logbook.feature.dawntestsection.datapoints.add.types

import com.quanoto.rmf.dawn.datapoint.DataPointValue
import com.quanoto.rmf.dawn.datapoint.Meta
import com.meldalio.dawn.registry.generated.diagnostic.vitals.BloodPressure
import kotlin.random.Random

internal object BloodPressureRandomizer : DataPointValueRandomizer {
    /**
     * Each upper bound is exclusive, so systolic lands in 110..149 and diastolic in 70..94; the
     * two are drawn independently.
     */
    override fun random(): DataPointValue = BloodPressure(
        systolic = Random.nextInt(from = 110, until = 150),
        diastolic = Random.nextInt(from = 70, until = 95),
    )

    override fun randomMeta(): Meta = Meta.EMPTY
}
