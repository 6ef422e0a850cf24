package com.meldalio.pumpcontrol.common.refreshbolus

/**
 * Checks whether the [predicate] evaluates to true for every element in this collection.
 * Always returns false for empty collections.
 */
fun <T> Collection<T>.only(predicate: (T) -> Boolean): Boolean {
    // all() is true for an empty collection, so emptiness is rejected first and counts as failure.
    if (isEmpty()) return false
    return all(predicate)
}
