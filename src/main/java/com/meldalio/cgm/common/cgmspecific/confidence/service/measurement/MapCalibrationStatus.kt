/*
 * Translates calibration results from the device, given either as a set of calibration status
 * flags or as an ops control point response code, into the app's result status, and derives a
 * trust status for a stored calibration from that result.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.service.measurement

import com.meldalio.bluecandy.service.cgm.opscontrolpoint.CalibrationStatus
import com.meldalio.bluecandy.service.cgm.opscontrolpoint.ResponseCode
import com.meldalio.cgm.common.entity.cgm.CgmCalibrationId
import com.meldalio.cgm.common.service.measurement.CalibrationDao
import com.meldalio.cgm.common.service.measurement.status.CgmCalibrationResultStatus
import com.meldalio.cgm.common.service.measurement.status.CgmCalibrationTrustStatus

suspend fun getCalibrationTrustStatus(
    dao: CalibrationDao,
    id: CgmCalibrationId,
    status: CgmCalibrationResultStatus
): CgmCalibrationTrustStatus {
    // The lookup runs for every status, even non-success results where its value is not used.
    val calibration = dao.getCalibrationById(id)
    return if (status == CgmCalibrationResultStatus.CALIBRATION_SUCCESS) {
        // A successful result takes the stored calibration's trust status, and falls back to
        // UNKNOWN when no calibration exists for the id.
        calibration?.trustStatus ?: CgmCalibrationTrustStatus.UNKNOWN
    } else {
        CgmCalibrationTrustStatus.TRUSTED_AUTOMATICALLY
    }
}

fun Set<CalibrationStatus>.toCalibrationResultStatus(): CgmCalibrationResultStatus =
    when {
        // No flags means success, and out-of-range wins over rejected when both are set; any other
        // non-empty set throws IllegalStateException.
        isEmpty() -> CgmCalibrationResultStatus.CALIBRATION_SUCCESS
        contains(CalibrationStatus.CALIBRATION_DATA_OUT_OF_RANGE) -> CgmCalibrationResultStatus.CALIBRATION_OUT_OF_RANGE
        contains(CalibrationStatus.CALIBRATION_DATA_REJECTED) -> CgmCalibrationResultStatus.CALIBRATION_REJECTED
        else -> error("Cannot map $this to CalibrationStatus")
    }

fun ResponseCode.toCalibrationResultStatus(): CgmCalibrationResultStatus =
    when (this) {
        ResponseCode.SUCCESS -> CgmCalibrationResultStatus.CALIBRATION_SUCCESS
        ResponseCode.PARAMETER_OUT_OF_RANGE -> CgmCalibrationResultStatus.CALIBRATION_OUT_OF_RANGE
        else -> CgmCalibrationResultStatus.CALIBRATION_ERROR
    }
