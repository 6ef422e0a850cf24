/*
 * A closed range of measurements whose containment test uses their tolerance-aware ordering.
 */
package com.meldalio.measurement

public data class MeasurementRange<U : UnitType, M : Measurement<U>>(
    public override val start: M,
    public override val endInclusive: M,
) : ClosedRange<M> {

    override fun contains(value: M): Boolean =
        value >= start && value <= endInclusive
}
