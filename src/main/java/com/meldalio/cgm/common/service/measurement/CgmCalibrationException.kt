/*
 * Reports a failed calibration, carrying an optional result status and whether the calibration was
 * sent, not sent or uncertain.
 */
package com.meldalio.cgm.common.service.measurement

import com.meldalio.cgm.common.entity.cgm.CgmException
import com.meldalio.cgm.common.service.measurement.status.CgmCalibrationResultStatus

class CgmCalibrationException(
    message: String,
    val cgmCalibrationResultStatus: CgmCalibrationResultStatus? = null,
    val calibrationSent: CalibrationSendStatus,
    cause: Throwable? = null,
) : CgmException(message, cause) {

    enum class CalibrationSendStatus {
        NOT_SENT,
        UNCERTAIN,
        SENT,
    }

    /**
     * The copy keeps the message and both statuses and chains this exception as its cause, so the
     * original stack trace stays reachable.
     */
    override fun createCopy(): CgmCalibrationException {
        return CgmCalibrationException(
            message!!,
            cgmCalibrationResultStatus,
            calibrationSent,
            cause = this
        )
    }
}
