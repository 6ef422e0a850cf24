package com.meldalio.bluecandy.service.cgm

import com.meldalio.bluecandy.service.cgm.measurement.CgmMeasurement
import kotlinx.coroutines.flow.FlowCollector

/**
 * Wraps each measurement in a successful Result and forwards it downstream, one output per input.
 */
class CgmMeasurementMapCollector(
    private val collector: FlowCollector<Result<CgmMeasurement>>
) : FlowCollector<CgmMeasurement> {

    override suspend fun emit(value: CgmMeasurement) {
        collector.emit(
            Result.success(value)
        )
    }
}
