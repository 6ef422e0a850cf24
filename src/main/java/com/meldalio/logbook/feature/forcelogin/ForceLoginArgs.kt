/*
 * Carries the callbacks that the force-login destination calls after authentication or on logout.
 */
package com.meldalio.logbook.feature.forcelogin

import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.architecture.navigation.destination.contract.ArgsContract
import com.meldalio.architecture.navigation.destination.contract.ArgsContractBuilder
import com.meldalio.architecture.navigation.destination.contract.onlyOnce

data class ForceLoginArgs(
    val onAuthenticated: () -> Unit,
    val onLogout: () -> Unit,
) : DestinationArgs, ArgsContract {
    /**
     * Returns a new copy in which onAuthenticated is wrapped with the contract builder's onlyOnce,
     * while onLogout is passed through unchanged.
     */
    override fun applyContract(argsContract: ArgsContractBuilder): DestinationArgs =
        ForceLoginArgs(
            argsContract.onlyOnce(onAuthenticated),
            onLogout,
        )
}
