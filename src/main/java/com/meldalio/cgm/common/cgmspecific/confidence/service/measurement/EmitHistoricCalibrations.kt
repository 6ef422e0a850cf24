/*
 * Reads the sensor's stored calibrations from the highest record number downward once observation
 * has started, and publishes each one to the service's calibrations flow, between started and done
 * signals on the producer channel. Record numbers already in the shared set are skipped without a
 * device read; forwardCalibration fills that same set as it sends calibrations. The scan stops at
 * record zero, or on reaching the calibration identified by startingFromExclusive, which is itself
 * not published. An out-of-range reply moves on to the next lower number, while any other failed
 * operation ends the scan with a CgmException.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.service.measurement

import com.meldalio.bluecandy.service.cgm.opscontrolpoint.ResponseCode
import com.meldalio.cgm.common.cgmspecific.confidence.communication.devicecontroller.UnsuccessfulCgmSpecificOpException
import com.meldalio.cgm.common.cgmspecific.confidence.service.common.toZonedDateTime
import com.meldalio.cgm.common.entity.cgm.CgmCalibrationId
import com.meldalio.cgm.common.entity.cgm.CgmException
import com.meldalio.cgm.common.service.measurement.CgmCalibration
import com.meldalio.cgm.common.service.measurement.CgmCalibrationEmission
import com.meldalio.datatype.safety.SafeMeasurement
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.delay
import java.util.TreeSet

internal suspend fun ProducerScope<CgmCalibrationEmission>.emitHistoricCalibrations(
    observationStarted: CompletableDeferred<Unit>,
    emittedDataRecordNumbers: TreeSet<UShort>,
    cgmService: ConfidenceMeasurementService,
    startingFromExclusive: CgmCalibrationId,
) {
    // Nothing is read or signalled until observationStarted is completed, for example by
    // markObservationStarted.
    observationStarted.await()
    send(CgmCalibrationEmission.ReadingHistoricCalibrationsStarted)
    var i: UShort = UShort.MAX_VALUE
    while (i > 0u) { // iterate across all possible IDs
        if (emittedDataRecordNumbers.contains(i)) {
            i--
            continue
        }
        try {
            val response = cgmService.connectionManager.runAction {
                readCalibration(i)
            }
            // The scan resumes from the record number the device reports rather than the one
            // requested: asking for 65535 and getting record 12 back means the next request is for
            // 11.
            i = response.dataRecordNumber
            if (i.toUInt() == 0u) {
                break
            }
            val glucoseConcentration = response.glucoseConcentration
            check(glucoseConcentration is SafeMeasurement.Valid) {
                "Expected Calibration to have a valid GC, got $glucoseConcentration"
            }
            val sessionStartTime =
                cgmService.connectionManager.runAction { readSessionStartTime() }
            val calibrationId = cgmService.idProvider.getCalibrationIdFor(response.dataRecordNumber)
            val calibrationResultStatus = response.calibrationStatus.toCalibrationResultStatus()
            val calibration = CgmCalibration(
                id = calibrationId,
                glucoseConcentration = glucoseConcentration.safeValue,
                calibrationTimestamp = response.calibrationTime.toZonedDateTime(sessionStartTime),
                calibrationResultStatus = calibrationResultStatus,
                calibrationTrustStatus = cgmService.calibrationDao.getCalibrationTrustStatus(
                    calibrationId,
                    calibrationResultStatus,
                ),
            )
            // Reaching the already known calibration ends the scan before it or any lower record
            // is emitted.
            if (calibration.id == startingFromExclusive) {
                break
            }
            cgmService.calibrations.emit(calibration)
        } catch (e: UnsuccessfulCgmSpecificOpException) {
            if (e.responseCode == ResponseCode.PARAMETER_OUT_OF_RANGE) {
                // Out of range: continue with the next lower record number.
            } else {
                throw CgmException("Could not read calibration $i", e)
            }
        }
        i--
    }
    // Wait before signalling that historic calibrations are done.
    delay(1000)
    send(CgmCalibrationEmission.ReadingHistoricCalibrationsDone)
}
