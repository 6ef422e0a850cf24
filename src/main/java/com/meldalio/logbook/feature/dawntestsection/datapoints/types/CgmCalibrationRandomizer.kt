/*
 * Produces CGM calibration values whose concentration, result and trust status are each chosen
 * independently, with empty metadata.
 */
package com.meldalio.logbook.feature.dawntestsection.datapoints.types

import com.meldalio.dawn.registry.generated.diagnostic.glucose.GlucoseConcentration
import com.meldalio.dawn.registry.generated.diagnostic.glucose.cgm.CgmCalibration
import com.meldalio.dawn.registry.generated.diagnostic.glucose.cgm.CgmCalibrationResult
import com.meldalio.dawn.registry.generated.diagnostic.glucose.cgm.CgmCalibrationTrustStatus
import com.quanoto.rmf.dawn.datapoint.DataPointValue
import com.quanoto.rmf.dawn.datapoint.Meta
import kotlin.random.Random

internal object CgmCalibrationRandomizer : DataPointValueRandomizer {

    override fun random(): DataPointValue {
        // The concentration is a whole number from 50 to 199. The status and the trust status are
        // each picked uniformly from all entries of their enums, so any pairing of the two can
        // come out.
        return CgmCalibration(
            glucoseConcentration = GlucoseConcentration(Random.nextInt(50, 200).toFloat()),
            status = CgmCalibrationResult.entries.random(),
            trustStatus = CgmCalibrationTrustStatus.entries.random(),
        )
    }

    override fun randomMeta() = Meta.EMPTY
}
