/*
 * Sends one glucose calibration to a Confidence sensor and confirms it by reading it back. First
 * it reads the latest calibration record number, works out the next one and reports both to the
 * safety section. Then it sends the value and reads back the expected record. Each communication
 * failure becomes a CgmCalibrationException whose send status shows how far the exchange got. A
 * confirmed calibration is marked automatically trusted and emitted to the service's calibrations.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.service.measurement

import com.meldalio.cgm.common.cgmspecific.confidence.communication.devicecontroller.ConfidenceController
import com.meldalio.cgm.common.cgmspecific.confidence.service.measurement.safety.ConfidenceCalibrationSafety
import com.meldalio.cgm.common.entity.connection.CommunicationException
import com.meldalio.cgm.common.service.measurement.CgmCalibration
import com.meldalio.cgm.common.service.measurement.CgmCalibrationException
import com.meldalio.cgm.common.service.measurement.CgmCalibrationException.CalibrationSendStatus
import com.meldalio.cgm.common.service.measurement.status.CgmCalibrationTrustStatus
import com.meldalio.cgm.common.service.safety.CalibrationSafety
import com.meldalio.datatype.safety.SafeFixedPointNumber

internal class CalibrateAndVerify(
    private val calibrationSafety: CalibrationSafety,
    private val service: ConfidenceMeasurementService,
    private val glucoseConcentration: SafeFixedPointNumber,
) {
    suspend operator fun invoke(controller: ConfidenceController): CgmCalibration {
        // The cast throws ClassCastException for any other CalibrationSafety, so this class must
        // be built with a ConfidenceCalibrationSafety.
        val safety = calibrationSafety as ConfidenceCalibrationSafety
        safety.calibrationSafetySection.preCalibrationConnected(controller.state.value.name)

        // 0xFFFF requests the most recent calibration record
        val previousCalibrationRecordNumber = try {
            controller.cgm.getCalibrationValue(UShort.MAX_VALUE).dataRecordNumber
        } catch (e: CommunicationException) {
            // Nothing has been sent yet at this point, hence NOT_SENT.
            throw CgmCalibrationException(
                message = "Could not read most recent calibration",
                cause = e,
                sendStatus = CalibrationSendStatus.NOT_SENT,
            )
        }
        // UShort plus 1u yields a UInt, so toUShort wraps: record 7 expects 8, and record 65535
        // expects 0.
        val expectedNewCalibrationRecordNumber = (previousCalibrationRecordNumber + 1u).toUShort()
        safety.calibrationSafetySection.expectedCalibrationRecordNumber(
            previousCalibrationRecordNumber,
            expectedNewCalibrationRecordNumber,
        )

        try {
            service.sendCalibration(
                controller,
                glucoseConcentration,
                safety,
            )
        } catch (e: CommunicationException) {
            // The write may have reached the sensor before the failure, so the outcome is reported
            // as UNCERTAIN.
            throw CgmCalibrationException(
                message = "Could not send calibration",
                cause = e,
                sendStatus = CalibrationSendStatus.UNCERTAIN,
            )
        }

        val calibration = try {
            service.readCalibration(
                controller,
                expectedNewCalibrationRecordNumber,
            ).copy(trustStatus = CgmCalibrationTrustStatus.TRUSTED_AUTOMATICALLY)
        } catch (e: CommunicationException) {
            // The send itself completed and only the read-back failed, so the status is SENT.
            throw CgmCalibrationException(
                message = "Could not read back the sent calibration",
                cause = e,
                sendStatus = CalibrationSendStatus.SENT,
            )
        }

        // Emitted only after the read-back succeeds, so collectors never receive an unconfirmed
        // calibration.
        service.calibrations.emit(calibration)
        return calibration
    }
}
