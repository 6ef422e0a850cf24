/*
 * Wraps a gram amount as a Double that compares against any Number.
 */
package com.meldalio.logbook.common.measurement.carbs

@JvmInline
value class GramValue(val value: Double) {

    operator fun compareTo(other: Number): Int = value.compareTo(other.toDouble())
}
