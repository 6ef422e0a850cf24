/*
 * Reference-counts observers in a map of AtomicInteger counters. Adding creates a key's count or
 * increments it; removing decrements the count and deletes the key instead of letting it reach
 * zero.
 */
package com.meldalio.logbook.common.enabledfeature.android

import java.util.concurrent.atomic.AtomicInteger

internal fun <T> MutableMap<T, AtomicInteger>.addObservables(vararg observables: T) {
    // Duplicates in one call count once: addObservables(a, a) raises a's count by 1.
    observables.toSet().forEach { observable ->
        val counter = this.get(observable)
        if (counter != null) {
            counter.incrementAndGet()
        } else {
            this[observable] = AtomicInteger(1)
        }
    }
}

internal fun <T> MutableMap<T, AtomicInteger>.removeObservables(vararg observables: T) {
    observables.toSet().forEach { observable ->
        val counter = this[observable]
        if (counter != null) {
            // A key at 1 is removed rather than set to 0, and unknown keys are ignored.
            if (counter.get() == 1) {
                this.remove(observable)
            } else {
                counter.decrementAndGet()
            }
        }
    }
}
