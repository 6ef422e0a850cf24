/*
 * Pulls historic measurements from the device in passes until the read position moves past the
 * device's time offset, then announces completion on the channel. State is shared with the caller
 * through the Ref holders: the start offset advances after each pass, and the in-progress flag is
 * cleared at the end.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.service.measurement

import com.meldalio.bluecandy.service.cgm.measurement.TimeOffset
import com.meldalio.bluecandy.service.cgm.measurement.compareTo
import com.meldalio.cgm.common.service.measurement.CgmMeasurementEmission
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.delay

internal suspend fun ConfidenceMeasurementService.runHistoricReadingLoop(
    observationStarted: CompletableDeferred<Unit>,
    historicStartingFrom: Ref.ObjectRef<TimeOffset>,
    historicReadingInProgress: Ref.BooleanRef,
    channel: ProducerScope<CgmMeasurementEmission>
) {
    // Nothing is read from the device until the observation start signal completes.
    observationStarted.await()
    val currentOffset = Ref.ObjectRef<TimeOffset>()
    currentOffset.element = connectionManager.runAction { service ->
        service.readCurrentTimeOffset()
    }.timeOffset

    // initialize if necessary
    if (historicStartingFrom.element == TimeOffset(-1)) {
        // The -1 value marks an unset start, so the device derives one from the current offset.
        historicStartingFrom.element = connectionManager.runAction {
            it.readStartingTimeOffset(currentOffset.element)
        }
    }

    // first historic reading
    historicStartingFrom.element = readHistoricMeasurements(historicStartingFrom.element, currentOffset.element)

    // continue unless currentOffset of device did not move forward
    delay(1000)
    while (true) {
        currentOffset.element = connectionManager.runAction {
            it.readNextTimeOffset()
        }

        // Equal offsets still trigger another pass, and only a start beyond the current offset
        // ends the loop.
        if (historicStartingFrom.element <= currentOffset.element) {
            historicStartingFrom.element = readHistoricMeasurements(
                historicStartingFrom.element,
                currentOffset.element
            )
            delay(1000)
        } else {
            break
        }
    }

    // The flag is cleared before the done event is sent, and that send may suspend while the
    // channel is full.
    historicReadingInProgress.element = false
    channel.send(CgmMeasurementEmission.ReadingHistoricMeasurementsDone)
}
