/*
 * Turns each cartridge status result into a cartridge update action for PumpHubViewModel and emits
 * it to the wrapped downstream collector.
 */
package com.meldalio.pumpcontrol.feature.pumphub

import com.meldalio.pumpcontrol.common.entity.pump.CartridgeStatus
import com.meldalio.pumpcontrol.feature.pumphub.extension.getCartridgeIconDrawableResId
import com.meldalio.pumpcontrol.feature.pumphub.extension.getColorResId
import kotlinx.coroutines.flow.FlowCollector

class CartridgeCollector(private val downstream: FlowCollector<Any?>) : FlowCollector<Result<CartridgeStatus>> {
    override suspend fun emit(value: Result<CartridgeStatus>) {
        // The remaining amount goes through Double and then Int, which drops any fraction toward
        // zero (12.7 becomes 12); a failure yields an update with null rather than an exception.
        val action = value.fold(
            onSuccess = { send ->
                PumpHubViewModel.Action.CartridgeUpdateReceived(
                    PumpHubViewModel.State.Cartridge(
                        send.remainingAmount.toDouble().toInt(),
                        send.fillState.getCartridgeIconDrawableResId(),
                        send.fillState.getColorResId(),
                    )
                )
            },
            onFailure = {
                PumpHubViewModel.Action.CartridgeUpdateReceived(null)
            }
        )
        downstream.emit(action)
    }
}
