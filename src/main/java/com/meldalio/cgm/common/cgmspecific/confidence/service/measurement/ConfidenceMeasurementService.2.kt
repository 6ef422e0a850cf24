/*
 * Reads calibration records and finds the newest measurement for a CGM reached through a
 * ConnectionManager. Calibration reading runs as a channel flow. After the service gate and a
 * success status are awaited, a child coroutine forwards new calibrations while the parent watches
 * calibration and connection-state changes and closes the flow when the device changes. A shared
 * set of data record numbers, cleared on a device change, keeps a record from being sent twice.
 * The newest-measurement search reads the status twice and passes findNewestMeasurement a start
 * offset that depends on whether the session is stopped.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.service.measurement

import com.meldalio.bluecandy.service.cgm.measurement.DataRecordNumber
import com.meldalio.bluecandy.service.cgm.measurement.TimeOffset
import com.meldalio.bluecandy.service.cgm.status.Status
import com.meldalio.cgm.common.cgmspecific.confidence.communication.connectionmanagement.ConnectionManager
import com.meldalio.cgm.common.cgmspecific.confidence.service.common.findNewestMeasurement
import com.meldalio.cgm.common.entity.cgm.CgmCalibration
import com.meldalio.cgm.common.entity.cgm.CgmCalibrationId
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onStart
import java.util.TreeSet

class ConfidenceMeasurementService(
    val connectionManager: ConnectionManager,
) : ConfidenceService(connectionManager),
    CgmSpecificMeasurementService {

    override val compatibility
        get() = ConfidenceServiceCompatibility

    // TODO: check device type compatibility
    override fun isCompatible(connectedCgmBluetoothDevice: ConnectedCgmBluetoothDevice): Boolean {
        return true
    }

    override suspend fun readCgmCalibrations(
        startingFrom: CgmCalibrationId?,
        executeIfDeviceChanged: (onDeviceChanged: (deviceAddress: String) -> Unit) -> Unit,
    ): Flow<CgmCalibration> {
        var currentBluetoothAddress: String? = null
        // Holds the record numbers already sent on this flow. An entry is removed when a dropped
        // event names its record, so that record no longer counts as sent.
        val emittedDataRecordNumbers = TreeSet<DataRecordNumber>()
        return channelFlow {
            awaitServiceGate()
            statusAwaiter.awaitSuccessStatus()
            executeIfDeviceChanged { deviceAddress ->
                emittedDataRecordNumbers.clear()
                currentBluetoothAddress = deviceAddress
            }
            // The lock is held for the whole life of the flow and released in finally, so it is
            // freed on normal end, on close and on cancellation alike.
            val connectionLock = connectionManager.createConnectionLock()
            try {
                val observationStarted = CompletableDeferred<Unit>()
                launch {
                    // The later onStart runs first, so observationStarted is completed before the
                    // dropped event for startingFrom is emitted. That event removes the
                    // startingFrom record number from the set, and a null startingFrom removes
                    // nothing.
                    calibrations
                        .clearReplay()
                        .onStart { emit(CgmCalibrationDropped(startingFrom)) }
                        .onStart { observationStarted.complete(Unit) }
                        .mapNotNull { receivedCgmCalibration ->
                            when (receivedCgmCalibration) {
                                is CgmCalibrationReceived -> receivedCgmCalibration.calibration
                                is CgmCalibrationDropped -> receivedCgmCalibration.id?.let {
                                    emittedDataRecordNumbers.remove(
                                        DataRecordNumber(it.value),
                                    )
                                    null
                                }
                            }
                        }
                        .filter { filterNewMeasurements(it, emittedDataRecordNumbers) }
                        .collect {
                            emittedDataRecordNumbers += DataRecordNumber(it.id.value)
                            send(it)
                        }
                }
                connectionManager.runAction {
                    // combine emits only after both calibrations and the connection state have
                    // produced a value, and then on every change of either. Each emission checks
                    // for a device change, and on one it clears the set and closes the channel,
                    // which ends this flow.
                    combine(calibrations, connectionManager.state) { _, _ -> }
                        // wait until the calibration reader is subscribed
                        .onStart { observationStarted.await() }
                        .collect {
                            executeIfDeviceChanged {
                                emittedDataRecordNumbers.clear()
                                this@channelFlow.close()
                            }
                        }
                }
            } finally {
                connectionLock.release()
            }
        }
    }

    override suspend fun findNewestCgmMeasurement(): TimeOffset? {
        @Suppress("TooGenericExceptionCaught")
        val timeOffset = try {
            // This first status read fixes the current offset, used as the upper bound of the
            // search.
            val currentTimeOffset = connectionManager.runAction { cgm.readCgmStatus() }.timeOffset
            connectionManager.runAction {
                val cgmStatus = cgm.readCgmStatus()
                // Otherwise the search starts at the current offset minus the communication
                // interval, floored at zero. For example, offset 100 with interval 5 gives 95,
                // while offset 3 with interval 5 gives 0.
                findNewestMeasurement(
                    connectionManager,
                    if (cgmStatus.sensorStatus.contains(Status.SESSION_STOPPED)) {
                        // With a stopped session the search starts from offset zero.
                        ZERO
                    } else {
                        // find measurement earlier than the communication interval
                        TimeOffset(
                            maxOf(
                                currentTimeOffset.toUShort().toInt() - cgm.getCommunicationInterval().toInt(),
                                0,
                            ).toUShort(),
                        )
                    },
                    currentTimeOffset,
                    false,
                    "ConfidenceMeasurementService",
                )
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the calling coroutine still cancels, while any other
            // failure makes the result null.
            throw e
        } catch (_: Exception) {
            null
        }
        return timeOffset
    }

    override suspend fun readCgmCalibration(id: CgmCalibrationId): CgmCalibration? {
        // Every id gives null here.
        return null
    }

    companion object {
        /**
         * Start offset used when the session is stopped.
         */
        val ZERO = TimeOffset(0u)
    }
}

/**
 * Declares no members of its own beyond CgmSpecificMeasurementForegroundService.
 */
interface ConfidenceMeasurementForegroundService : CgmSpecificMeasurementForegroundService
