/*
 * Produces blood glucose values with whole-number concentrations and empty metadata.
 */
package com.meldalio.logbook.feature.dawntestsection.datapoints.types

import com.meldalio.dawn.registry.generated.diagnostic.glucose.BloodGlucose
import com.meldalio.dawn.registry.generated.diagnostic.glucose.GlucoseConcentration
import com.quanoto.rmf.dawn.datapoint.DataPointValue
import com.quanoto.rmf.dawn.datapoint.Meta
import kotlin.random.Random

internal object BloodGlucoseRandomizer : DataPointValueRandomizer {

    override fun random(): DataPointValue {
        // The upper bound is exclusive, so the concentration is a whole number from 60 to 159,
        // converted to Float for GlucoseConcentration.
        val concentration = Random.nextInt(60, 160).toFloat()
        return BloodGlucose(GlucoseConcentration(concentration))
    }

    override fun randomMeta() = Meta.EMPTY
}
