/*
 * Adapts a flow of measurement emissions into a flow of StatusViewModel actions; each collect
 * starts a fresh collection of upstream through a MeasurementActionCollector bound to the caller's
 * collector.
 */
package com.meldalio.cgm.common.currentstatus

import com.meldalio.cgm.common.service.measurement.CgmMeasurementEmission
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MeasurementActionFlow(
    private val upstream: Flow<CgmMeasurementEmission.Measurement>
) : Flow<StatusViewModel.Action> {

    override suspend fun collect(collector: FlowCollector<StatusViewModel.Action>) {
        upstream.collect(
            MeasurementActionCollector<CgmMeasurementEmission.Measurement>(collector)
        )
    }

}
