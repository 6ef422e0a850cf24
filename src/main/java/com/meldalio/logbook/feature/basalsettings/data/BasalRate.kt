package com.meldalio.logbook.feature.basalsettings.data

import com.meldalio.datatype.number.FixedPointNumber
import java.time.Duration
import java.time.LocalTime

/**
 * Basal Rates are represented as specific time of day, along with a duration
 * and the sum of all insulin delivered in that period of time, marked as [totalUnitsDelivered].
 *
 * For easily calculating [insulinUnitsPerHour], this data class rather represents a time block.
 *
 * Important: [totalUnitsDelivered] is calculated in 1μU granularity and *is not expected to have full precision*.
 * Calculations with a higher precision *must use the [insulinUnitsPerHour] value*
 */
data class BasalRate(
    val startTimeOfDay: LocalTime,
    val duration: Duration,
    val totalUnitsDelivered: FixedPointNumber?,
) {
    /** Insulin units per hour, calculated from [totalUnitsDelivered] and [duration] on every access. */
    internal val insulinUnitsPerHour: FixedPointNumber?
        get() = (totalUnitsDelivered to duration).insulinUnitsPerHour

    /**
     * Reading insulinUnitsPerHour throws when totalUnitsDelivered is set and duration is not
     * positive, so printing such a rate throws too. The Float form is only for readable output.
     */
    override fun toString(): String =
        "${BasalRate::class.simpleName}(startTimeOfDay=$startTimeOfDay, duration=$duration, " +
            "totalUnitsDelivered=$totalUnitsDelivered, insulinUnitsPerHour=${insulinUnitsPerHour?.toFloat()})"
}
