/*
 * Merges the calibration stream with the connection-state stream and collects them together until
 * the merged flow ends, passing every item to emittedCalibrationsCollector along with the shared
 * record-number set, the producer and the device-change hook.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.service.measurement

import com.meldalio.cgm.common.cgmspecific.confidence.communication.devicecontroller.ConfidenceController
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import java.util.TreeSet

internal suspend fun ConfidenceController.readCalibrationsOnDevice(
    service: ConfidenceMeasurementService,
    observationStarted: CompletableDeferred<Unit>,
    emittedDataRecordNumbers: TreeSet<UShort>,
    producerScope: ProducerScope<Calibration>,
    executeIfDeviceChanged: ((String) -> Unit) -> Unit,
) {
    merge(service.calibrations, service.connectionManager.state)
        .onStart {
            // Completed as soon as collection subscribes, before any item arrives, so the holder
            // of this deferred can tell that observation is live.
            observationStarted.complete(Unit)
        }.onEach {
            emittedCalibrationsCollector(it, emittedDataRecordNumbers, producerScope, executeIfDeviceChanged)
        }.collect()
}
