/*
 * Lets an args object wrap its callbacks under a contract: applyTo builds an ArgsContractBuilder
 * for the future location and passes it to applyContract.
 */
package com.meldalio.architecture.navigation.destination.contract

import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.architecture.navigation.location.FutureLocation

interface ArgsContract {
    fun applyContract(
        argsContract: ArgsContractBuilder
    ): DestinationArgs

    companion object {
        fun <T : ArgsContract> applyTo(
            args: T,
            futureLocation: FutureLocation,
            violationReporter: ArgsContractViolationReporter = NavigationLogArgsContractViolationReporter
        ): T {
            val builder = ArgsContractBuilder(violationReporter, futureLocation)
            // The cast is unchecked because T is erased, so a different return type fails later,
            // where the result is used as T.
            @Suppress("UNCHECKED_CAST")
            return args.applyContract(builder) as T
        }
    }
}
