/*
 * Tracks the terminal callbacks of one destination: the first terminalCallback call runs and
 * closes the contract, and any later terminal call or notAfterTerminal call is reported as a
 * violation. On creation it registers enforcement on the future location, at the builder's
 * enforceState of FINISHING or FINISHED. When that listener fires and no terminal callback has
 * run, the single fallback from setFallback runs instead. With no fallback, a configuration
 * exception is thrown. A fallback must therefore be set before the location reaches the enforced
 * state, unless a terminal callback will have run by then.
 */
package com.meldalio.architecture.navigation.destination.contract

import com.meldalio.architecture.navigation.internal.InternalNavigationApi
import com.meldalio.architecture.navigation.location.Location

@InternalNavigationApi
class TerminalCallbackContract internal constructor(@PublishedApi internal val contractBuilder: ArgsContractBuilder) {
    internal var fallback: (() -> Unit)? = null

    @PublishedApi
    internal var terminalCallbackCalled = false

    init {
        val enforceState = contractBuilder.enforceState
        // Any other enforceState, such as PENDING or ACTIVE, makes construction fail with a
        // configuration exception.
        when (enforceState) {
            Location.State.FINISHING -> contractBuilder.futureLocation.addOnFinishingListener { enforceContract() }
            Location.State.FINISHED -> contractBuilder.futureLocation.addOnFinishedListener { enforceContract() }
            else -> throw ArgsContractConfigurationException(
                """
                terminalCallbacks enforcement is only supported in either FINISHING or FINISHED state.
                expected enforceState: FINISHING | FINISHED
                actual enforceState: $enforceState
                location: ${contractBuilder.futureLocation}
                """.trimIndent()
            )
        }
    }

    @PublishedApi
    internal fun enforceContract() {
        if (!terminalCallbackCalled) {
            // Copied to a local so the null check smart-casts the mutable property.
            val fallback = fallback
            if (fallback == null) {
                throw ArgsContractConfigurationException(
                    """
                    Cannot enforce contract. No terminalCallback called and no fallback defined.
                    location: ${contractBuilder.futureLocation}
                    """.trimIndent()
                )
            } else {
                fallback()
            }
        }
    }

    /**
     * The given callback is only invoked when no [terminalCallback] was previously called.
     */
    inline fun notAfterTerminal(propagate: () -> Unit) {
        if (!terminalCallbackCalled) {
            propagate()
        } else {
            contractBuilder.violationReporter.report(
                ArgsContractViolation(
                    """
                    notAfterTerminal callback was called after a terminalCallback.
                    location: ${contractBuilder.futureLocation}
                    """.trimIndent()
                )
            )
        }
    }

    /**
     * Throws on any second call, even with the same callback, so the fallback can never be
     * replaced or cleared.
     */
    @Throws(ArgsContractConfigurationException::class)
    fun setFallback(fallbackCallback: () -> Unit) {
        if (fallback == null) {
            fallback = fallbackCallback
        } else {
            throw ArgsContractConfigurationException(
                """
                fallbackCallback is already set. There can only be one fallback.
                location: ${contractBuilder.futureLocation}
                """.trimIndent()
            )
        }
    }

    // Only the first terminal callback is propagated; any further one is reported as a violation.
    inline fun terminalCallback(propagate: () -> Unit) {
        if (!terminalCallbackCalled) {
            // Marked before propagate, so a terminal callback that throws or triggers another
            // terminal call still leaves the contract closed.
            terminalCallbackCalled = true
            propagate()
        } else {
            contractBuilder.violationReporter.report(
                ArgsContractViolation(
                    """
                    More than one terminalCallback was called.
                    location: ${contractBuilder.futureLocation}
                    """.trimIndent()
                )
            )
        }
    }
}
