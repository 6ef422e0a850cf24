package com.meldalio.measurement

/**
 * A measurement that can be added to and subtracted from another of its kind.
 */
public interface Summable<U : UnitType, M> {
    public operator fun plus(measurement: M): M

    public operator fun minus(measurement: M): M
}
