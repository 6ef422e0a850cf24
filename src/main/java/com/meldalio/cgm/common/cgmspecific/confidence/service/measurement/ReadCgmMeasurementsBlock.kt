/*
 * Observes live CGM measurements from a controller and feeds the mapped results through a
 * collector into a producer scope. Each incoming library measurement first runs
 * ObservationStartedBlock with the stored s_2, then is wrapped by MeasurementMappingFlow into
 * TimeOffset and measurement pairs for ReadCgmMeasurementsCollector. The TreeSet of emitted
 * offsets and both Ref holders are passed by reference. Any code holding the same objects sees the
 * collector's updates.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.service.measurement

import com.meldalio.bluecandy.service.cgm.feature.Feature
import com.meldalio.bluecandy.service.cgm.measurement.TimeOffset
import com.meldalio.cgm.common.cgmspecific.confidence.communication.devicecontroller.ConfidenceController
import jy.s_2
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import java.util.TreeSet

class ReadCgmMeasurementsBlock(
    private val observationStarted: s_2,
    private val service: ConfidenceMeasurementService,
    private val features: Set<Feature>,
    private val emittedTimeOffsets: TreeSet<TimeOffset>,
    private val channelFlow: ProducerScope<*>,
    private val historicReadingInProgress: Ref.BooleanRef,
    private val historicStartingFrom: Ref.ObjectRef<TimeOffset?>
) {
    suspend operator fun invoke(
        controller: ConfidenceController
    ) {
        // The call suspends until the observed flow ends or the calling coroutine is cancelled, so
        // callers waiting on invoke wait that long.
        controller.cgm.observeCgmMeasurement()
            .onEach { ObservationStartedBlock(observationStarted)(it) }
            .map { blueCandyMeasurement ->
                blueCandyMeasurement
            }
            .let {
                // The feature set and controller reach the mapping step only through this wrapper,
                // so changing them here changes how every observed measurement is mapped.
                MeasurementMappingFlow(
                    it,
                    service,
                    features,
                    controller
                )
            }
            .collect(
                ReadCgmMeasurementsCollector(
                    channelFlow = channelFlow,
                    emittedTimeOffsets = emittedTimeOffsets,
                    historicReadingInProgress = historicReadingInProgress,
                    historicStartingFrom = historicStartingFrom,
                )
            )
    }
}
