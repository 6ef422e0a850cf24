/*
 * Maps each measurement emission to a NewMeasurement action that carries only the inner
 * measurement, and forwards it downstream.
 */
package com.meldalio.cgm.common.currentstatus

import com.meldalio.cgm.common.service.measurement.CgmMeasurementEmission
import kotlinx.coroutines.flow.FlowCollector

class MeasurementActionCollector<T>(
    private val downstream: FlowCollector<StatusViewModel.Action>
) : FlowCollector<CgmMeasurementEmission.Measurement> {

    override suspend fun emit(value: CgmMeasurementEmission.Measurement) {
        downstream.emit(StatusViewModel.Action.NewMeasurement(value.measurement))
    }

}
