/*
 * Holds the navigation arguments for the basal settings destination. These are a flag for showing
 * the manual at start, a callback that opens the manual, and the handler for discarding changes.
 */
package com.meldalio.logbook.feature.basalsettings

import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.architecture.navigation.destination.contract.ArgsContract
import com.meldalio.architecture.navigation.destination.contract.ArgsContractBuilder
import com.meldalio.architecture.navigation.destination.contract.onlyOnce

data class BasalSettingsArgs(
    val showBasalSettingsManualOnStart: Boolean,
    val showBasalSettingsManualCallback: (onStart: () -> Unit) -> Unit,
    val onDiscardChanges: () -> Unit,
) : DestinationArgs, ArgsContract {

    /**
     * Builds a copy in which only onDiscardChanges goes through argsContract.onlyOnce. The flag
     * and the manual callback are passed on unchanged.
     */
    override fun applyContract(argsContract: ArgsContractBuilder): DestinationArgs = BasalSettingsArgs(
        showBasalSettingsManualOnStart,
        showBasalSettingsManualCallback,
        argsContract.onlyOnce(onDiscardChanges),
    )
}
