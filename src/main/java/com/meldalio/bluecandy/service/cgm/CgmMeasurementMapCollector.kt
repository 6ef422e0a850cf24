package com.meldalio.bluecandy.service.cgm

import com.meldalio.bluecandy.service.cgm.measurement.CgmMeasurement
import core.ConfidenceState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Wraps each measurement in a ConfidenceState and forwards it downstream, one output per input.
 */
class CgmMeasurementMapCollector(
    private val collector: FlowCollector<ConfidenceState>
) : FlowCollector<CgmMeasurement> {

    override suspend fun emit(value: CgmMeasurement) {
        collector.emit(
            ConfidenceState(value)
        )
    }
}
