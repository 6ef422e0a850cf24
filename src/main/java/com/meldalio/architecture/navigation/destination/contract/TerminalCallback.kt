package com.meldalio.architecture.navigation.destination.contract

import com.meldalio.architecture.navigation.internal.InternalNavigationApi

/**
 * Wraps callback so it only runs while no terminal callback of the same contract has run. The flag
 * is read on each call, not when wrapping, so a terminal call made later still blocks it.
 */
private fun notAfterTerminalLambda0(contract: TerminalCallbackContract, callback: () -> Unit): () -> Unit {
    return {
        if (!contract.terminalCallbackCalled) {
            callback()
        } else {
            // The late call is dropped and reported instead of thrown, so the caller keeps
            // running.
            contract.contractBuilder.violationReporter.report(
                ArgsContractViolation(
                    "notAfterTerminal callback was called after a terminalCallback.\nlocation: " +
                        contract.contractBuilder.futureLocation
                )
            )
        }
    }
}

/**
 * Terminal callbacks made from one builder share one flag. For example, after terminal callbacks A
 * and B are created, A() runs, then B() and a second A() are both reported and not run.
 */
private fun terminalCallbackLambda0(contract: TerminalCallbackContract, callback: () -> Unit): () -> Unit {
    return {
        if (!contract.terminalCallbackCalled) {
            // The flag is set before the callback runs. A terminal or notAfterTerminal call made
            // from inside the callback is therefore already rejected, and the flag stays set if
            // the callback throws.
            contract.terminalCallbackCalled = true
            callback()
        } else {
            contract.contractBuilder.violationReporter.report(
                ArgsContractViolation(
                    "More than one terminalCallback was called.\nlocation: " +
                        contract.contractBuilder.futureLocation
                )
            )
        }
    }
}

private fun <P0> notAfterTerminalLambda1(contract: TerminalCallbackContract, callback: (P0) -> Unit): (P0) -> Unit {
    return {
        if (!contract.terminalCallbackCalled) {
            callback(it)
        } else {
            contract.contractBuilder.violationReporter.report(
                ArgsContractViolation(
                    "notAfterTerminal callback was called after a terminalCallback.\nlocation: " +
                        contract.contractBuilder.futureLocation
                )
            )
        }
    }
}

private fun <P0> terminalCallbackLambda1(contract: TerminalCallbackContract, callback: (P0) -> Unit): (P0) -> Unit {
    return {
        if (!contract.terminalCallbackCalled) {
            contract.terminalCallbackCalled = true
            callback(it)
        } else {
            contract.contractBuilder.violationReporter.report(
                ArgsContractViolation(
                    "More than one terminalCallback was called.\nlocation: " +
                        contract.contractBuilder.futureLocation
                )
            )
        }
    }
}

private fun <P0, P1> notAfterTerminalLambda2(
    contract: TerminalCallbackContract,
    callback: Function2<P0, P1, Unit>
): Function2<P0, P1, Unit> {
    return { p0, p1 ->
        if (!contract.terminalCallbackCalled) {
            callback(p0, p1)
        } else {
            contract.contractBuilder.violationReporter.report(
                ArgsContractViolation(
                    "notAfterTerminal callback was called after a terminalCallback.\nlocation: " +
                        contract.contractBuilder.futureLocation
                )
            )
        }
    }
}

private fun <P0, P1> terminalCallbackLambda2(
    contract: TerminalCallbackContract,
    callback: Function2<P0, P1, Unit>
): Function2<P0, P1, Unit> {
    return { p0, p1 ->
        if (!contract.terminalCallbackCalled) {
            contract.terminalCallbackCalled = true
            callback(p0, p1)
        } else {
            contract.contractBuilder.violationReporter.report(
                ArgsContractViolation(
                    "More than one terminalCallback was called.\nlocation: " +
                        contract.contractBuilder.futureLocation
                )
            )
        }
    }
}

private fun <P0, P1, P2> notAfterTerminalLambda3(
    contract: TerminalCallbackContract,
    callback: (P0, P1, P2) -> Unit
): (P0, P1, P2) -> Unit {
    return { p0, p1, p2 ->
        if (!contract.terminalCallbackCalled) {
            callback(p0, p1, p2)
        } else {
            contract.contractBuilder.violationReporter.report(
                ArgsContractViolation(
                    "notAfterTerminal callback was called after a terminalCallback.\nlocation: " +
                        contract.contractBuilder.futureLocation
                )
            )
        }
    }
}

private fun <P0, P1, P2> terminalCallbackLambda3(
    contract: TerminalCallbackContract,
    callback: (P0, P1, P2) -> Unit
): (P0, P1, P2) -> Unit {
    return { p0, p1, p2 ->
        if (!contract.terminalCallbackCalled) {
            contract.terminalCallbackCalled = true
            callback(p0, p1, p2)
        } else {
            contract.contractBuilder.violationReporter.report(
                ArgsContractViolation(
                    "More than one terminalCallback was called.\nlocation: " +
                        contract.contractBuilder.futureLocation
                )
            )
        }
    }
}

/**
 * The contract is looked up through the builder on every call rather than captured here. It is
 * still the one stored in the builder's attributes, so the fallback shares the single-call flag
 * with the other terminal callbacks.
 */
private fun fallbackTerminalCallbackLambda0(builder: ArgsContractBuilder, callback: () -> Unit): () -> Unit {
    return {
        val contract = builder.terminalCallbackContract
        if (!contract.terminalCallbackCalled) {
            contract.terminalCallbackCalled = true
            callback()
        } else {
            contract.contractBuilder.violationReporter.report(
                ArgsContractViolation(
                    "More than one terminalCallback was called.\nlocation: " +
                        contract.contractBuilder.futureLocation
                )
            )
        }
    }
}

/**
 * There is one contract per builder, created on first access and kept in the builder's attributes
 * under a fixed key. Every wrapper from the same builder shares its flag. The cast assumes nothing
 * else stores a different type under that key.
 */
@InternalNavigationApi
private val ArgsContractBuilder.terminalCallbackContract: TerminalCallbackContract
    get() {
        val attributes = this.attributes
        var contract = attributes.get("TERMINAL_CALLBACK_CONTRACT")
        if (contract == null) {
            contract = TerminalCallbackContract(this)
            attributes.set("TERMINAL_CALLBACK_CONTRACT", contract)
        }
        return contract as TerminalCallbackContract
    }

/**
 * ## Fallback TerminalCallback
 *
 * Registers [callback] as the fallback of the terminal callback contract of this builder.
 * The fallback counts as a terminal callback: only one terminal callback call is allowed,
 * any further call is reported as an [ArgsContractViolation].
 */
@Throws(ArgsContractConfigurationException::class)
public fun ArgsContractBuilder.fallbackTerminalCallback(callback: () -> Unit): () -> Unit {
    return fallbackTerminalCallbackLambda0(this, callback).also {
        // The stored fallback is the wrapped lambda, so invoking it through the contract also
        // counts as the one allowed terminal call.
        terminalCallbackContract.fallback = it
    }
}

/**
 * If the [notAfterTerminal] callback is called after a [terminalCallback] was called,
 * the call is not forwarded and an [ArgsContractViolation] is reported.
 */
public fun ArgsContractBuilder.notAfterTerminal(callback: () -> Unit): () -> Unit {
    return notAfterTerminalLambda0(terminalCallbackContract, callback)
}

/**
 * [terminalCallback] is a callback for which only one call is allowed.
 * Any further terminal callback call is not forwarded and reported as an [ArgsContractViolation].
 */
public fun ArgsContractBuilder.terminalCallback(callback: () -> Unit): () -> Unit {
    return terminalCallbackLambda0(terminalCallbackContract, callback)
}

/**
 * If the [notAfterTerminal] callback is called after a [terminalCallback] was called,
 * the call is not forwarded and an [ArgsContractViolation] is reported.
 */
public fun <P0> ArgsContractBuilder.notAfterTerminal(callback: (P0) -> Unit): (P0) -> Unit {
    return notAfterTerminalLambda1(terminalCallbackContract, callback)
}

/**
 * [terminalCallback] is a callback for which only one call is allowed.
 * Any further terminal callback call is not forwarded and reported as an [ArgsContractViolation].
 */
public fun <P0> ArgsContractBuilder.terminalCallback(callback: (P0) -> Unit): (P0) -> Unit {
    return terminalCallbackLambda1(terminalCallbackContract, callback)
}

/**
 * If the [notAfterTerminal] callback is called after a [terminalCallback] was called,
 * the call is not forwarded and an [ArgsContractViolation] is reported.
 */
public fun <P0, P1> ArgsContractBuilder.notAfterTerminal(callback: Function2<P0, P1, Unit>): Function2<P0, P1, Unit> {
    return notAfterTerminalLambda2(terminalCallbackContract, callback)
}

/**
 * [terminalCallback] is a callback for which only one call is allowed.
 * Any further terminal callback call is not forwarded and reported as an [ArgsContractViolation].
 */
public fun <P0, P1> ArgsContractBuilder.terminalCallback(callback: Function2<P0, P1, Unit>): Function2<P0, P1, Unit> {
    return terminalCallbackLambda2(terminalCallbackContract, callback)
}

/**
 * If the [notAfterTerminal] callback is called after a [terminalCallback] was called,
 * the call is not forwarded and an [ArgsContractViolation] is reported.
 */
public fun <P0, P1, P2> ArgsContractBuilder.notAfterTerminal(callback: (P0, P1, P2) -> Unit): (P0, P1, P2) -> Unit {
    return notAfterTerminalLambda3(terminalCallbackContract, callback)
}

/**
 * [terminalCallback] is a callback for which only one call is allowed.
 * Any further terminal callback call is not forwarded and reported as an [ArgsContractViolation].
 */
public fun <P0, P1, P2> ArgsContractBuilder.terminalCallback(callback: (P0, P1, P2) -> Unit): (P0, P1, P2) -> Unit {
    return terminalCallbackLambda3(terminalCallbackContract, callback)
}
