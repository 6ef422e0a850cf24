package com.meldalio.logbook.feature.home.businesslogic.graph.scrolling

/**
 * True if at least one element contains item. An empty collection gives false.
 */
fun <T : Comparable<T>> Collection<ClosedRange<T>>.contains(item: T): Boolean {
    if (this.isEmpty()) return false
    return this.any { it.contains(item) }
}

// one range is next to another if the end of "this" is the start of "other" or vice versa
fun <T : Comparable<T>> ClosedRange<T>.nextTo(other: ClosedRange<T>): Boolean {
    // Only exact boundary equality counts, so overlapping elements are not next to each other.
    return start == other.endInclusive || other.start == endInclusive
}
