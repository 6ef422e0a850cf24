/*
 * Carries the pump hub callbacks and, through the args contract, wraps the deliver and cancel
 * actions with onlyIfActive.
 */
package com.meldalio.pumpcontrol.feature.pumphub

import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.architecture.navigation.destination.contract.ArgsContract
import com.meldalio.architecture.navigation.destination.contract.ArgsContractBuilder
import com.meldalio.architecture.navigation.destination.contract.onlyIfActive
import com.meldalio.entity.insulin.InjectionId

internal data class PumpHubArgs(
    val onDeliverBolus: () -> Unit,
    val onCancelBolus: (InjectionId) -> Unit,
    val onClose: () -> Unit,
) : DestinationArgs, ArgsContract {

    /**
     * Returns a new instance rather than changing this one; onClose is passed through unwrapped,
     * unlike the two bolus callbacks.
     */
    override fun applyContract(argsContract: ArgsContractBuilder): DestinationArgs =
        PumpHubArgs(
            onDeliverBolus = argsContract.onlyIfActive(onDeliverBolus),
            onCancelBolus = argsContract.onlyIfActive(onCancelBolus),
            onClose = onClose
        )
}
