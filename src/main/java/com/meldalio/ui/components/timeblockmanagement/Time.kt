/*
 * Models a time of day as whole seconds since midnight, limited to 0..86400 inclusive, so 24:00 is
 * valid. Hour and minute are derived on each read, and equality, hashing and ordering use only the
 * second count.
 */
package com.meldalio.ui.components.timeblockmanagement

/**
 * Represents a specific time point of a day.
 *
 * @param secondsOfDay the number of seconds passed since the start of the day
 * (e.g. 3600 = 01:00, 7200 = 02:00, 86400 = 24:00)
 */
class Time(val secondsOfDay: Int) : Comparable<Time> {

    companion object {

        private const val HOURS_IN_A_DAY = 24

        private const val MINUTES_IN_AN_HOUR = 60

        private const val SECONDS_IN_A_MINUTE = 60

        /**
         * A new instance on every read, at the upper bound, printed as 24:00.
         */
        val MAX: Time
            get() = Time(secondsOfDay = HOURS_IN_A_DAY * MINUTES_IN_AN_HOUR * SECONDS_IN_A_MINUTE)

        /**
         * Only init checks the range: from(1, 30) gives 5400 seconds, while from(25, 0) fails the
         * require.
         */
        fun from(hour: Int, minute: Int) =
            Time(hour * MINUTES_IN_AN_HOUR * SECONDS_IN_A_MINUTE + minute * SECONDS_IN_A_MINUTE)
    }

    init {
        require(secondsOfDay >= 0)
        require(secondsOfDay <= HOURS_IN_A_DAY * MINUTES_IN_AN_HOUR * SECONDS_IN_A_MINUTE)
    }

    val hour: Int
        get() = secondsOfDay / SECONDS_IN_A_MINUTE / MINUTES_IN_AN_HOUR

    val minute: Int
        get() = secondsOfDay / SECONDS_IN_A_MINUTE - hour * MINUTES_IN_AN_HOUR

    override fun equals(other: Any?): Boolean {
        other ?: return false
        (other as? Time) ?: return false

        return other.secondsOfDay == secondsOfDay
    }

    override fun hashCode() = secondsOfDay

    override fun toString() = String.format("%02d:%02d", hour, minute)

    override fun compareTo(other: Time) = secondsOfDay.compareTo(other.secondsOfDay)
}
