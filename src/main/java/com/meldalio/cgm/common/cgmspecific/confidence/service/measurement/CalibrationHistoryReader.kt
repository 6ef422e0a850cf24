/*
 * Reads historic calibrations from the device once observation has started, and announces the
 * start and end of the read on the producer channel. Record numbers are walked downwards from
 * 0xFFFF and each one is read through the connection manager. Each record becomes a CgmCalibration
 * with a session-relative time and its stored trust status, and is emitted to
 * service.calibrations. Numbers already in the shared emitted set are skipped, and the walk stops
 * at record 0 or at the startingFrom id.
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
import java.util.TreeSet
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.delay

internal class CalibrationHistoryReader(
    private val observationStarted: CompletableDeferred<Unit>,
    private val channel: ProducerScope<CgmCalibrationEmission>,
    private val emittedDataRecordNumbers: TreeSet<UShort>,
    private val service: ConfidenceMeasurementService,
    private val startingFrom: CgmCalibrationId,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Suspends until observationStarted is completed, which ObservationCompleter does, so no
        // device reads happen before that.
        observationStarted.await()
        channel.send(CgmCalibrationEmission.ReadingHistoricCalibrationsStarted)

        // Walk the record numbers downwards, starting at the highest possible one
        var recordNumber: UShort = 0xFFFFu
        while (recordNumber > 0u) {
            if (recordNumber !in emittedDataRecordNumbers) {
                try {
                    val calibration = service.connectionManager.runAction { readCalibration(recordNumber) }
                    // The device answers with an actual record number, which replaces the loop
                    // counter. For example, asking for 0xFFFF and getting record 42 moves the walk
                    // to 42, and the decrement below continues at 41.
                    recordNumber = calibration.dataRecordNumber
                    if (recordNumber == 0u.toUShort()) {
                        break
                    }
                    val glucoseConcentration = calibration.glucoseConcentration
                    // A failed check throws IllegalStateException, which the catch below does not
                    // handle, so it ends invoke.
                    check(glucoseConcentration is SafeMeasurement.Valid) {
                        "Expected Calibration to have a valid GC, got $glucoseConcentration"
                    }
                    val gc = glucoseConcentration.safeValue
                    val sessionStartTime = service.connectionManager.runAction { readSessionStartTime() }
                    val id = service.idProvider.getCalibrationIdFor(calibration.dataRecordNumber)
                    val status = calibration.calibrationStatus.toCalibrationResultStatus()
                    val calibrationTime = calibration.calibrationTime.toZonedDateTime(sessionStartTime)

                    val trustStatus = service.calibrationDao.getCalibrationTrustStatus(id, status)

                    val newCalibration = CgmCalibration(
                        id,
                        gc,
                        calibrationTime,
                        status,
                        trustStatus,
                    )
                    // Reaching the calibration the walk started from ends it without emitting that
                    // record, so only records above it are emitted.
                    if (newCalibration.id == startingFrom) {
                        break
                    }
                    service.calibrations.emit(newCalibration)
                } catch (e: UnsuccessfulCgmSpecificOpException) {
                    // an out-of-range record number is skipped
                    if (e.responseCode != ResponseCode.PARAMETER_OUT_OF_RANGE) {
                        // Any other response code aborts the walk. The message holds the requested
                        // number, because a failed read never reassigns recordNumber. For
                        // PARAMETER_OUT_OF_RANGE the loop simply steps one number lower.
                        throw CgmException("Could not read calibration ${recordNumber}", e)
                    }
                }
            }
            recordNumber--
        }

        delay(1000)
        // Sent after a one-second pause, whether the walk ended by a break or by counting down to
        // zero.
        channel.send(CgmCalibrationEmission.ReadingHistoricCalibrationsDone)
    }
}
