/*
 * Makes a numeric offset in one ChronoUnit usable as a java.time TemporalAmount; addition and
 * subtraction apply the value in that unit, while get converts through nanoseconds so offsets can
 * be compared.
 */
package com.meldalio.time.core.unit

import java.time.Duration
import java.time.temporal.ChronoUnit
import java.time.temporal.Temporal
import java.time.temporal.TemporalAmount
import java.time.temporal.TemporalUnit

interface TimeOffset<V : Number> : TemporalAmount, Comparable<TimeOffset<out Number>> {
    val offsetValue: V

    val unit: ChronoUnit

    override fun getUnits(): List<TemporalUnit> {
        return listOf(unit)
    }

    // The offset is measured in its own unit and expressed in the requested one.
    override fun get(unit: TemporalUnit): Long {
        // Integer division truncates: 90 seconds read in MINUTES gives 90e9 / 60e9 = 1.
        return Duration.of(offsetValue.toLong(), this.unit).toNanos() / unit.duration.toNanos()
    }

    override fun addTo(temporal: Temporal): Temporal {
        return temporal.plus(offsetValue.toLong(), unit)
    }

    override fun subtractFrom(temporal: Temporal): Temporal {
        return temporal.minus(offsetValue.toLong(), unit)
    }

    override fun compareTo(other: TimeOffset<out Number>): Int {
        // Both sides are read in this offset's unit, so any finer remainder of other is dropped
        // before comparing.
        return get(unit).compareTo(other.get(unit))
    }
}
