/*
 * Turns a stored Dawn calibration data point into a CGM calibration, or into null when its glucose
 * concentration is not a valid number.
 */
package com.meldalio.logbook.feature.cgm.generic.integration.storage.mapping

import com.meldalio.cgm.common.service.measurement.CgmCalibration
import com.meldalio.datatype.safety.SafeMeasurement
import com.meldalio.dawn.registry.generated.diagnostic.glucose.cgm.CgmCalibration as DawnCgmCalibration
import com.quanoto.rmf.dawn.datapoint.DataPoint

fun DataPoint<DawnCgmCalibration>.mapToCgmCalibration(): CgmCalibration? {
    // Calibrations without a valid glucose concentration are skipped
    val measurement = value.glucoseConcentration.value.toSafeMeasurement()
    // NotPresent, Invalid and either infinity all return null here, since only Valid carries a
    // safeValue.
    if (measurement !is SafeMeasurement.Valid) return null
    return CgmCalibration(
        id = source.toCgmCalibrationId(),
        glucoseConcentration = measurement.safeValue,
        time = start,
        status = value.status.toCgmCalibrationResultStatus(),
        trustStatus = value.trustStatus.toCgmCalibrationTrustStatus(),
    )
}
