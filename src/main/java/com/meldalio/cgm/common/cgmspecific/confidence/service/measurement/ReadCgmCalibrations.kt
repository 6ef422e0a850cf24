/*
 * Streams device calibrations into the producer. It waits for the service gate and a success
 * status, then clears the emitted record numbers and stores the new address if the device changed.
 * While holding a connection lock, it launches start concurrently with collection on the device,
 * and both use the same deferred, producer and record-number set.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.service.measurement

import com.meldalio.cgm.common.entity.cgm.CgmCalibrationId
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import java.util.TreeSet

internal suspend fun ProducerScope<Calibration>.readCgmCalibrations(
    service: ConfidenceMeasurementService,
    executeIfDeviceChanged: ((String) -> Unit) -> Unit,
    emittedDataRecordNumbers: TreeSet<UShort>,
    currentBluetoothAddress: Ref.ObjectRef<String>,
    startingFrom: CgmCalibrationId,
) {
    // The gate must open before the status wait, and both must finish before any device-change
    // check or lock.
    service.awaitServiceGate()
    service.statusAwaiter.awaitSuccessStatus()

    // Forgets the emitted record numbers and stores the new address when the device has changed
    service.let {
        executeIfDeviceChanged { address ->
            emittedDataRecordNumbers.clear()
            currentBluetoothAddress.element = address
        }
    }

    // Released in finally, so the lock is freed even when reading fails or the coroutine is
    // cancelled.
    val connectionLock = service.connectionManager.createConnectionLock()
    try {
        val observationStarted = CompletableDeferred<Unit>()
        // Runs in the producer's scope, so it shares the producer's lifetime with the collection
        // that runs next.
        launch {
            start(observationStarted, this@readCgmCalibrations, emittedDataRecordNumbers, service, startingFrom)
        }
        service.connectionManager.runAction {
            readCalibrationsOnDevice(
                service,
                observationStarted,
                emittedDataRecordNumbers,
                this@readCgmCalibrations,
                executeIfDeviceChanged
            )
        }
    } finally {
        connectionLock.release()
    }
}
