/*
 * Receives each contract violation; the default implementation writes it to the navigation log.
 */
package com.meldalio.architecture.navigation.destination.contract

interface ArgsContractViolationReporter {
    fun report(violation: ArgsContractViolation)
}
