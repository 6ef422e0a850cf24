package com.meldalio.cgm.common.cgmspecific.confidence.service.measurement

import com.meldalio.bluecandy.service.cgm.measurement.TimeOffset
import com.meldalio.bluecandy.service.cgm.measurement.compareTo
import com.meldalio.cgm.common.service.measurement.CgmMeasurementEmission
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.delay

private suspend fun ConfidenceMeasurementService.historicReadingLoop(
    observationStarted: CompletableDeferred<Unit>,
    historicStartingFrom: Ref.ObjectRef<TimeOffset>,
    historicReadingInProgress: Ref.BooleanRef,
    channelFlow: ProducerScope<CgmMeasurementEmission>,
) {
    observationStarted.await()
    val currentTimeOffset = Ref.ObjectRef<TimeOffset>()
    currentTimeOffset.element = connectionManager.runAction(currentTimeOffsetAction()).timeOffset
    // Check if we do not know where we start from, and get it from the CGM if
    // necessary.
    if (historicStartingFrom.element == TimeOffset(-1)) {
        historicStartingFrom.element =
            connectionManager.runAction(readTimeOffsetAction(currentTimeOffset))
    }
    // Read what we can right now
    historicStartingFrom.element =
        readHistoricMeasurements(historicStartingFrom.element, currentTimeOffset.element)
    // Keep reading until we have caught up
    delay(1000L)
    while (true) {
        currentTimeOffset.element = connectionManager.runAction(nextTimeOffsetAction())
        if (historicStartingFrom.element > currentTimeOffset.element) {
            // We have caught up with current measurements.
            break
        }
        historicStartingFrom.element =
            readHistoricMeasurements(historicStartingFrom.element, currentTimeOffset.element)
        delay(1000L)
    }
    historicReadingInProgress.element = false
    // Report that we have finished reading all recent historic data.
    channelFlow.send(CgmMeasurementEmission.ReadingHistoricMeasurementsDone)
}
