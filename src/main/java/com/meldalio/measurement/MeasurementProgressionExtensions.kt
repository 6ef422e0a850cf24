/*
 * Builds a stepped progression from a closed measurement range or from a start-end pair. The
 * progression's constructor checks the step and the bounds and throws IllegalArgumentException on
 * bad input.
 */
@file:JvmName("MeasurementProgressionKt")

package com.meldalio.measurement

public infix fun <U : UnitType, M> MeasurementRange<U, M>.step(step: M): MeasurementProgression<U, M>
        where M : Measurement<U>, M : Summable<U, M> {
    return MeasurementProgression(start = this.start, end = this.endInclusive, step = step)
}

public infix fun <U : UnitType, M> Pair<M, M>.step(step: M): MeasurementProgression<U, M>
        where M : Measurement<U>, M : Summable<U, M> {
    return MeasurementProgression<U, M>(start = this.first, end = this.second, step = step)
}
