/*
 * Holds a value over a span given as start and end seconds, with mutable fields and a no-argument
 * constructor.
 */
package com.meldalio.android.boluscalculator.settings

class TimeDependentValue() : Comparable<TimeDependentValue> {
    var startTimeFromDayInSecond: Int = 0
    var endTimeFromDayInSecond: Int = 0
    var value: Double = 0.0

    constructor(startTimeFromDayInSecond: Int, endTimeFromDayInSecond: Int, value: Double) : this() {
        this.startTimeFromDayInSecond = startTimeFromDayInSecond
        this.endTimeFromDayInSecond = endTimeFromDayInSecond
        this.value = value
    }

    /**
     * Orders by start only, so entries with equal starts compare as 0 whatever their end or value.
     */
    override fun compareTo(other: TimeDependentValue): Int {
        return startTimeFromDayInSecond.compareTo(other.startTimeFromDayInSecond)
    }
}
