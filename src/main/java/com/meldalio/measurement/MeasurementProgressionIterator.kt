package com.meldalio.measurement

import java.util.NoSuchElementException

/**
 * An [Iterator] over measurements from `first` up to and including `last`, advancing by `step`.
 */
internal class MeasurementProgressionIterator<U : UnitType, M>(
    first: M,
    private val last: M,
    private val step: M
) :
    Iterator<M> where M : Measurement<U>, M : Summable<U, M> {
    private var next: M = first

    /**
     * Compares within precision, so a sum that overshoots last by less than the precision is still
     * returned.
     */
    override fun hasNext(): Boolean = next <= last

    override fun next(): M {
        val result = next
        if (!hasNext()) throw NoSuchElementException()
        // Each step adds to the previous sum, so rounding error builds up over long runs.
        next += step
        return result
    }
}
