/*
 * Default reporter for ArgsContract.applyTo: each violation goes to NavigationLog's navLog under
 * the ARGS_CONTRACT_VIOLATION event.
 */
package com.meldalio.architecture.navigation.destination.contract

import com.meldalio.architecture.navigation.debug.NavigationLog

object NavigationLogArgsContractViolationReporter : ArgsContractViolationReporter {
    override fun report(violation: ArgsContractViolation) {
        with(NavigationLog) {
            // navLog is called as an extension within NavigationLog's scope, and the label makes
            // this reporter its receiver.
            this@NavigationLogArgsContractViolationReporter.navLog(
                NavigationLog.Event.ARGS_CONTRACT_VIOLATION,
                violation
            )
        }
    }
}
