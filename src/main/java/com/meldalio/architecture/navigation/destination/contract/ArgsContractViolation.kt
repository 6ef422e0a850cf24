/*
 * Describes a broken contract and captures the stack when it is constructed, so toString prints
 * the message followed by where the violation arose.
 */
package com.meldalio.architecture.navigation.destination.contract

class ArgsContractViolation @PublishedApi internal constructor(private val message: String) {

    private val stackTrace = Exception().stackTrace

    override fun toString() = message + '\n' + stackTraceToString()

    private fun stackTraceToString(): String {
        return stackTrace.joinToString(separator = "\n") { element -> "\tat $element" }
    }
}
