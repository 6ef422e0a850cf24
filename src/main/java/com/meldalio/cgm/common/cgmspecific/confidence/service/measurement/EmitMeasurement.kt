/*
 * Sends a measurement into the producer channel once per time offset and records each sent offset
 * in a shared set. While no history read is in progress, it also moves the shared history start to
 * the offset plus ConfidenceMeasurementService.ONE.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.service.measurement

import com.meldalio.bluecandy.service.cgm.measurement.TimeOffset
import com.meldalio.bluecandy.service.cgm.measurement.plus
import com.meldalio.cgm.common.service.measurement.CgmMeasurement
import com.meldalio.cgm.common.service.measurement.CgmMeasurementEmission
import java.util.TreeSet
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ProducerScope

private suspend fun emitMeasurement(
    pair: Pair<TimeOffset, CgmMeasurement>,
    emittedTimeOffsets: TreeSet<TimeOffset>,
    channelFlow: ProducerScope<CgmMeasurementEmission>,
    historicReadingInProgress: Ref.BooleanRef,
    historicStartingFrom: Ref.ObjectRef<TimeOffset>,
) {
    val timeOffset = pair.first
    // An offset already in the set is skipped, so repeats send nothing and leave the start
    // unchanged.
    if (!emittedTimeOffsets.contains(timeOffset)) {
        channelFlow.send(CgmMeasurementEmission.Measurement(pair.second))
        emittedTimeOffsets.add(timeOffset)
        // Move starting point of next measurement to read if no history is in progress.
        if (!historicReadingInProgress.element) {
            historicStartingFrom.element = timeOffset.plus(ConfidenceMeasurementService.ONE)
        }
    }
}
