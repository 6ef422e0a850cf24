/*
 * Wraps callbacks of zero to three parameters so only their first invocation runs; later
 * invocations are reported through the builder's reporter.
 */
package com.meldalio.architecture.navigation.destination.contract

fun ArgsContractBuilder.onlyOnce(callback: () -> Unit): () -> Unit {
    // Each wrapped callback gets its own OnlyOnceContract, so separate onlyOnce wrappers never
    // share the flag.
    val contract = OnlyOnceContract(this)
    return { contract.onlyOnce { callback() } }
}

fun <P0> ArgsContractBuilder.onlyOnce(callback: (P0) -> Unit): (P0) -> Unit {
    val contract = OnlyOnceContract(this)
    return { p0 -> contract.onlyOnce { callback(p0) } }
}

fun <P0, P1> ArgsContractBuilder.onlyOnce(callback: (P0, P1) -> Unit): (P0, P1) -> Unit {
    val contract = OnlyOnceContract(this)
    return { p0, p1 -> contract.onlyOnce { callback(p0, p1) } }
}

fun <P0, P1, P2> ArgsContractBuilder.onlyOnce(callback: (P0, P1, P2) -> Unit): (P0, P1, P2) -> Unit {
    val contract = OnlyOnceContract(this)
    return { p0, p1, p2 -> contract.onlyOnce { callback(p0, p1, p2) } }
}
