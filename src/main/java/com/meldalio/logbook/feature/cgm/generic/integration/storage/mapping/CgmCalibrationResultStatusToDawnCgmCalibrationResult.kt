/*
 * Converts CGM calibration results in both directions between the Dawn registry type
 * CgmCalibrationResult and the service-side CgmCalibrationResultStatus, each constant going to its
 * same-named counterpart. Neither when expression has an else branch, so a constant added to
 * either type stops compilation until both functions get a branch for it.
 */
package com.meldalio.logbook.feature.cgm.generic.integration.storage.mapping

import com.meldalio.cgm.common.service.measurement.status.CgmCalibrationResultStatus
import com.meldalio.dawn.registry.generated.diagnostic.glucose.cgm.CgmCalibrationResult

/**
 * Exact inverse of toDawnCalibrationResult below, so converting one way and then back returns the
 * starting constant.
 */
fun CgmCalibrationResult.toCgmCalibrationResultStatus() = when (this) {
   CgmCalibrationResult.CALIBRATION_SUCCESS -> CgmCalibrationResultStatus.CALIBRATION_SUCCESS
   CgmCalibrationResult.CALIBRATION_ERROR -> CgmCalibrationResultStatus.CALIBRATION_ERROR
   CgmCalibrationResult.CALIBRATION_REJECTED -> CgmCalibrationResultStatus.CALIBRATION_REJECTED
   CgmCalibrationResult.CALIBRATION_OUT_OF_RANGE -> CgmCalibrationResultStatus.CALIBRATION_OUT_OF_RANGE
}

/**
 * Called from CgmCalibration.mapToUpsertDataPoint when a calibration is turned into a Dawn data
 * point.
 */
fun CgmCalibrationResultStatus.toDawnCalibrationResult() = when (this) {
   CgmCalibrationResultStatus.CALIBRATION_SUCCESS -> CgmCalibrationResult.CALIBRATION_SUCCESS
   CgmCalibrationResultStatus.CALIBRATION_ERROR -> CgmCalibrationResult.CALIBRATION_ERROR
   CgmCalibrationResultStatus.CALIBRATION_REJECTED -> CgmCalibrationResult.CALIBRATION_REJECTED
   CgmCalibrationResultStatus.CALIBRATION_OUT_OF_RANGE -> CgmCalibrationResult.CALIBRATION_OUT_OF_RANGE
}
