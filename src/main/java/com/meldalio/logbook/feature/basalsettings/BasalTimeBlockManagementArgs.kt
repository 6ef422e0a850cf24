/*
 * Holds the navigation arguments for the basal time block flow: a callback for discarding changes
 * and one for opening the manual.
 */
package com.meldalio.logbook.feature.basalsettings

import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.architecture.navigation.destination.contract.ArgsContract
import com.meldalio.architecture.navigation.destination.contract.ArgsContractBuilder
import com.meldalio.architecture.navigation.destination.contract.onlyOnce

data class BasalTimeBlockManagementArgs(
    val onDiscardChanges: () -> Unit,
    val onManual: () -> Unit,
) : DestinationArgs, ArgsContract {

    /**
     * Builds a copy in which onDiscardChanges is passed through argsContract.onlyOnce, while
     * onManual is kept as given.
     */
    override fun applyContract(argsContract: ArgsContractBuilder): DestinationArgs =
        BasalTimeBlockManagementArgs(
            argsContract.onlyOnce(onDiscardChanges),
            onManual,
        )
}
