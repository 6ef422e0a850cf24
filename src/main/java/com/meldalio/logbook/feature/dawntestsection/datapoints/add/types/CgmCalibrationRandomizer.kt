/*
 * Produces a random CGM calibration from a reference glucose concentration and two enum fields.
 */
package com.meldalio.logbook.feature.dawntestsection.datapoints.add.types

import com.quanoto.rmf.dawn.datapoint.DataPointValue
import com.quanoto.rmf.dawn.datapoint.Meta
import com.meldalio.dawn.registry.generated.diagnostic.glucose.GlucoseConcentration
import com.meldalio.dawn.registry.generated.diagnostic.glucose.cgm.CgmCalibration
import com.meldalio.dawn.registry.generated.diagnostic.glucose.cgm.CgmCalibrationResult
import com.meldalio.dawn.registry.generated.diagnostic.glucose.cgm.CgmCalibrationTrustStatus
import kotlin.random.Random

internal object CgmCalibrationRandomizer : DataPointValueRandomizer {
    /**
     * The reference spans 50..199; result and trust status are picked independently from their
     * enum entries, so any pairing can occur.
     */
    override fun random(): DataPointValue = CgmCalibration(
        reference = GlucoseConcentration(Random.nextInt(from = 50, until = 200)),
        calibrationResult = CgmCalibrationResult.entries.random(),
        trustStatus = CgmCalibrationTrustStatus.entries.random(),
    )

    /**
     * Returns a newly built Meta() rather than the shared Meta.EMPTY that the other plain
     * randomizers here return.
     */
    override fun randomMeta(): Meta = Meta()
}
