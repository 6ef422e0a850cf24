/*
 * Wraps callbacks of zero to three parameters so each call checks the location's state when it is
 * invoked, not when it was wrapped. While the state is before FINISHING, the original callback
 * runs. Otherwise a violation that names the state and location is reported, and the call is
 * dropped.
 */
package com.meldalio.architecture.navigation.destination.contract

import com.meldalio.architecture.navigation.internal.InternalNavigationApi
import com.meldalio.architecture.navigation.location.Location

fun ArgsContractBuilder.onlyIfActive(callback: () -> Unit): () -> Unit = {
    internalOnlyIfActive(this) {
        callback()
    }
}

fun <P0> ArgsContractBuilder.onlyIfActive(callback: (P0) -> Unit): (P0) -> Unit = { p0: P0 ->
    internalOnlyIfActive(this) {
        callback(p0)
    }
}

fun <P0, P1> ArgsContractBuilder.onlyIfActive(callback: (P0, P1) -> Unit): (P0, P1) -> Unit = { p0: P0, p1: P1 ->
    internalOnlyIfActive(this) {
        callback(p0, p1)
    }
}

fun <P0, P1, P2> ArgsContractBuilder.onlyIfActive(
    callback: (P0, P1, P2) -> Unit
): (P0, P1, P2) -> Unit = { p0: P0, p1: P1, p2: P2 ->
    internalOnlyIfActive(this) {
        callback(p0, p1, p2)
    }
}

// Propagates only while the location is still PENDING or ACTIVE; otherwise reports a violation.
@InternalNavigationApi
private inline fun internalOnlyIfActive(
    contractBuilder: ArgsContractBuilder,
    propagate: () -> Unit
) {
    // Read on every invocation, so a callback wrapped while PENDING is blocked once the location
    // reaches FINISHING.
    val state = contractBuilder.futureLocation.state
    // Relies on the declared order of State: PENDING and ACTIVE pass, and FINISHING itself already
    // fails.
    if (state < Location.State.FINISHING) {
        propagate()
    } else {
        contractBuilder.violationReporter.report(
            ArgsContractViolation(
                """
                onlyIfActive callback was called in illegal Location state.
                expected state: PENDING | ACTIVE
                actual state: ${state}
                location: ${contractBuilder.futureLocation}
                """.trimIndent()
            )
        )
    }
}
