/*
 * Describes an iterable sequence of measurements from start to end inclusive. Iteration goes to
 * MeasurementProgressionIterator, which keeps adding step while the current value compares at or
 * below the end. The constructor is internal, so instances come from the step extension functions.
 */
package com.meldalio.measurement

@Suppress("MemberVisibilityCanBePrivate")
public class MeasurementProgression<U : UnitType, M>
internal constructor(
    public val start: M,
    public val end: M,
    public val step: M
) : Iterable<M> where M : Measurement<U>, M : Summable<U, M> {

    public val endInclusive: M = end

    init {
        // The negated check rejects a NaN step as well as a zero or negative one.
        if (!(step.internalBaseValue > 0.0)) throw IllegalArgumentException("step must be greater than 0")
        // A start within precision of end compares as 0, so it is allowed.
        if (start > end) throw IllegalArgumentException("start must be before or equal to endInclusive")
    }

    public override fun iterator(): Iterator<M> =
        MeasurementProgressionIterator(start, endInclusive, step)

    override fun toString(): String {
        return "MeasurementProgression(start = $start, endInclusive = $endInclusive, step = $step)"
    }

    override fun equals(other: Any?): Boolean {
        return when {
            other !is MeasurementProgression<*, *> -> false
            this.start == other.start && this.endInclusive == other.endInclusive && this.step == other.step -> true
            else -> false
        }
    }

    override fun hashCode(): Int {
        return ((start.hashCode() * 31 + endInclusive.hashCode()) * 31) + step.hashCode()
    }
}
