/*
 * Bundles the two callbacks a DnD override screen receives and rebuilds them when a navigation
 * args contract is applied.
 */
package com.meldalio.cgm.common.dnd.navigation

import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.architecture.navigation.destination.contract.ArgsContract
import com.meldalio.architecture.navigation.destination.contract.ArgsContractBuilder
import com.meldalio.architecture.navigation.destination.contract.onlyIfActive
import com.meldalio.cgm.common.dnd.SettingsDestination

data class DndOverrideStateArgs(
    val openSettings: (SettingsDestination) -> Unit,
    val onDismissDndWarning: () -> Unit,
) : DestinationArgs, ArgsContract {

    /**
     * Returns a new instance in which only openSettings is passed through
     * argsContract.onlyIfActive; onDismissDndWarning is copied unchanged.
     */
    override fun applyContract(argsContract: ArgsContractBuilder): DestinationArgs =
        DndOverrideStateArgs(
            openSettings = argsContract.onlyIfActive(openSettings),
            onDismissDndWarning = onDismissDndWarning,
        )
}
