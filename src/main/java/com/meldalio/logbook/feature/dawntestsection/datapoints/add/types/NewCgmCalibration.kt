/*
 * Builds a CGM calibration data point with random test values for the given source, stamped with
 * the current time and the shared test section path.
 */
package com.meldalio.logbook.feature.dawntestsection.datapoints.add.types

import com.quanoto.rmf.dawn.NewDataPoint
import com.quanoto.rmf.dawn.datapoint.Meta
import com.quanoto.rmf.dawn.datapoint.SourceReference
import com.meldalio.dawn.registry.generated.diagnostic.glucose.GlucoseConcentration
import com.meldalio.dawn.registry.generated.diagnostic.glucose.cgm.CgmCalibration
import com.meldalio.dawn.registry.generated.diagnostic.glucose.cgm.CgmCalibrationResult
import com.meldalio.time.core.CurrentTime
import kotlin.random.Random

/**
 * The upper bound of nextInt is exclusive, so the concentration runs from 50 to 199. The result is
 * any CgmCalibrationResult entry with equal chance, and meta is always empty.
 */
internal fun newCgmCalibration(source: SourceReference): NewDataPoint<CgmCalibration> {
    return NewDataPoint(
        path = TestSectionComponentPath,
        timestamp = CurrentTime.nowZonedDateTime,
        source = source,
        value = CgmCalibration(
            ambientConcentration = GlucoseConcentration(
                Random.nextInt(
                    50,
                    200
                )
            ),
            result = CgmCalibrationResult.entries.random(),
        ),
        meta = Meta.EMPTY
    )
}
