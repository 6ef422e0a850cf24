/*
 * Converts a CGM calibration into a new registry calibration data point. The data point carries
 * the creator component, the calibration time and a source reference built from its id. Its value
 * holds the concentration and the status and trust status, each converted by a helper.
 */
package com.meldalio.logbook.feature.cgm.generic.integration.storage.mapping

import com.meldalio.cgm.common.service.measurement.CgmCalibration
import com.meldalio.datatype.safety.SafeGlucoseConcentration
import com.quanoto.rmf.dawn.NewDataPoint
import com.quanoto.rmf.dawn.datapoint.ComponentPath
import com.meldalio.dawn.registry.generated.diagnostic.glucose.GlucoseConcentration
import com.meldalio.dawn.registry.generated.diagnostic.glucose.cgm.CgmCalibration as DawnCgmCalibration

fun CgmCalibration.mapToNewDataPoint(creatorComponent: ComponentPath) = NewDataPoint<DawnCgmCalibration>(
    creatorComponent,
    time,
    sourceReference = toSourceReference(id),
    value = DawnCgmCalibration(
        glucoseConcentration = glucoseConcentration.toGlucoseConcentration(),
        result = status.toDawnCalibrationResult(),
        trustStatus = trustStatus.toDawnCalibrationTrustStatus(),
    )
)

/**
 * Only the first channel is kept, as a Float; the concentration here is used directly, with no
 * SafeMeasurement states to handle.
 */
private fun SafeGlucoseConcentration.toGlucoseConcentration() =
    GlucoseConcentration(value.channel1.toFloat())
