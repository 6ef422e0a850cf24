package com.meldalio.dawn.events

import com.quanoto.rmf.dawn.events.DawnEvent

private const val MAX_CHANGES = 5

internal fun List<DawnEvent.AppliedChange>.formattedSummary(): String {
    return if (isNotEmpty()) {

        // Lists at most MAX_CHANGES entries; with 7 changes the label reads "(first 5)" and
        // indices run 0 to 4.
        val changesLimited = if (size > MAX_CHANGES) "(first $MAX_CHANGES)" else ""
        ", changes detail $changesLimited=${take(MAX_CHANGES).mapIndexed { index, change -> "\n[$index]: $change" }}"
    } else {
        ""
    }
}

/**
 * Renders the whole chain, e.g. "A; caused by B; caused by C".
 */
internal fun Throwable.toStringWithRootCause(): String = causeChain().joinToString("; caused by ")

/**
 * Collects this [Throwable] followed by each of its causes, so that every throwable
 * in the chain can be rendered, not only the outermost one.
 */
private fun Throwable.causeChain(): List<Throwable> = buildList {
    val seen = mutableSetOf<Throwable>()
    var current = this@causeChain
    while (true) {
        if (current in seen) {
            // Break recursions and infinite cause loops
            break
        }
        seen += current
        add(current)
        // A null cause ends the chain.
        current = current.cause ?: break
    }
}
