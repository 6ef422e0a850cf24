/*
 * Turns each emitted list of active bolus deliveries into an update action through the model's
 * mapBolusDelivery and emits it downstream, one action per list, in order.
 */
package com.meldalio.pumpcontrol.feature.pumphub

import com.meldalio.pumpcontrol.common.service.status.ActiveBolusDelivery
import kotlinx.coroutines.flow.FlowCollector

class BolusDeliveryMappingCollector(
    private val downstream: FlowCollector<PumpHubViewModel.Action.ActiveBolusDeliveryUpdateReceived>,
    private val model: PumpHubViewModel,
) : FlowCollector<List<ActiveBolusDelivery>> {
    override suspend fun emit(value: List<ActiveBolusDelivery>) {
        downstream.emit(model.mapBolusDelivery(value))
    }
}
