/*
 * Passes only measurement emissions downstream, dropping nulls and every other emission kind
 * without emitting anything.
 */
package com.meldalio.cgm.common.currentstatus

import com.meldalio.cgm.common.service.measurement.CgmMeasurementEmission
import kotlinx.coroutines.flow.FlowCollector

internal class MeasurementFilterCollector(
    private val downstream: FlowCollector<CgmMeasurementEmission.Measurement>
) : FlowCollector<CgmMeasurementEmission?> {
    override suspend fun emit(value: CgmMeasurementEmission?) {
        // The is-check also smart-casts value to Measurement for downstream.
        if (value is CgmMeasurementEmission.Measurement) {
            downstream.emit(value)
        }
    }
}
