/*
 * Wraps a flow of cartridge status results as a Flow<Any?>; each collect call subscribes upstream
 * again through a new CartridgeCollector feeding the caller.
 */
package com.meldalio.pumpcontrol.feature.pumphub

import com.meldalio.pumpcontrol.common.entity.pump.CartridgeStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Maps cartridge status results to [PumpHubViewModel.Action.CartridgeUpdateReceived] actions. */
class CartridgeFlow(private val upstream: Flow<Result<CartridgeStatus>>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(CartridgeCollector(collector))
    }
}
