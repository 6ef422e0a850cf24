package com.quanoto.rmf.dawn.events

import com.meldalio.dawn.events.formattedSummary
import com.meldalio.dawn.events.toStringWithRootCause

private const val MAX_CHANGES = 5

fun List<DawnEvent.AppliedChange>.formattedSummary(): String {
    return if (isNotEmpty()) {
        // Example: 7 changes give "(first 5)" and only entries [0] to [4]. An empty list gives an
        // empty string.
        val firstPart = if (this.size > MAX_CHANGES) "(first $MAX_CHANGES)" else ""
        ", changes detail $firstPart=" + this
            .take(MAX_CHANGES)
            .mapIndexed { index, appliedChange -> "\n[$index]: $appliedChange" }
    } else {
        ""
    }
}

fun Throwable.toStringWithRootCause(): String {
    return causeChain(this).joinToString("; caused by ")
}

private fun causeChain(e: Throwable?): List<Throwable> {
    val causeChain = mutableListOf<Throwable>()
    var current: Throwable? = e
    // Stops at a throwable already in the list, so a cause chain that loops back on itself still
    // ends.
    while (current != null && !causeChain.contains(current)) {
        causeChain.add(current)
        current = current.cause
    }
    return causeChain
}
