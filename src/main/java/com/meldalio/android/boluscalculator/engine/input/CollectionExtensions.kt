/*
 * Checks that a collection is non-empty and that all of its elements match.
 */
package com.meldalio.android.boluscalculator.engine.input

fun <T> Collection<T>.only(predicate: T.() -> Boolean): Boolean {
    // all() alone returns true on an empty collection, so without this check emptyList<Int>().only
    // { this > 0 } would be true.
    if (this.isEmpty()) {
        return false
    }

    return all {
        it.predicate()
    }
}
