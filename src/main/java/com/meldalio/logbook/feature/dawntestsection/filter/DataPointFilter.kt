/*
 * Holds a time window and data-point types; construction throws unless the window spans at least
 * one second and stays within the bounds Timestamp can represent.
 */
package com.meldalio.logbook.feature.dawntestsection.filter

import com.quanoto.rmf.dawn.datapoint.DataPointValue
import com.quanoto.rmf.dawn.time.Timestamp
import com.quanoto.rmf.dawn.time.toInstant
import com.meldalio.time.core.CurrentTime
import java.time.ZoneId
import java.time.ZonedDateTime
import kotlin.reflect.KClass

data class DataPointFilter(
    val timeRangeStart: ZonedDateTime,
    val timeRangeEnd: ZonedDateTime,
    val dataTypes : List<KClass<out DataPointValue>>
) {
    /**
     * Set before init runs; e.g. end 10:00:00 allows a start no later than 09:59:59.
     */
    val latestStart = timeRangeEnd.minusSeconds(1)
    val earliestEnd = timeRangeStart.plusSeconds(1)

    init {
        check(timeRangeStart >= earliestStart && timeRangeStart <= latestStart)
        check(timeRangeEnd >= earliestEnd && timeRangeEnd <= latestEnd)
    }

    companion object {
        /**
         * Bounds use the system default zone at class load.
         */
        val earliestStart = Timestamp.MIN.toInstant().atZone(ZoneId.systemDefault())
        val latestEnd = Timestamp.MAX.toInstant().atZone(ZoneId.systemDefault())

        /**
         * Window spans two weeks either side of now.
         */
        fun default(availableDataTypes: List<KClass<out DataPointValue>>) = DataPointFilter(
            CurrentTime.getNowZonedDateTime().minusWeeks(2), CurrentTime.getNowZonedDateTime().plusWeeks(2),
            availableDataTypes
        )
    }
}
