/*
 * Finds the newest stored record's sequence number within an inclusive range by asking the sensor,
 * through ConnectionManager.runAction, how many records lie in a sub-range. One count over the
 * whole range settles the empty and single-record cases. A binary search then halves the window
 * and queries its upper part, pulling the upper bound down past any part that holds no records.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.service.common

import com.meldalio.bluecandy.converter.racp.RacpQuery
import com.meldalio.bluecandy.service.cgm.measurement.TimeOffset
import com.meldalio.bluecandy.service.cgm.measurement.compareTo
import com.meldalio.bluecandy.service.cgm.measurement.minus
import com.meldalio.bluecandy.service.cgm.measurement.plus
import com.meldalio.cgm.common.cgmspecific.confidence.communication.connectionmanagement.ConnectionManager
import com.meldalio.monitoring.log.Log
import kotlin.math.ceil

internal suspend fun findNewestMeasurement(
    manager: ConnectionManager,
    lowerBound: TimeOffset,
    upperBound: TimeOffset,
    isOneOlderIghSufficient: Boolean,
    racpLogTag: String
): TimeOffset {
    // The range is inclusive, so bounds 0..9 give a size of 10.
    var size = upperBound - lowerBound + ONE
    var currentUpperBound = upperBound
    Log.d(racpLogTag, "RACP: requesting ReportNumberOfStoredRecords(${lowerBound.minutes}, ${currentUpperBound.minutes})")
    when (manager.runAction {
        it.cgm.reportNumberOfStoredRecords(
            RacpQuery.WithinRangeOfSequenceNumbers(lowerBound.minutes, currentUpperBound.minutes)
        )
    }.toInt()) {
        // An empty range returns ZERO rather than either bound.
        0 -> {
            // no measurements exist at all
            return ZERO
        }

        1 -> {
            if (!isOneOlderIghSufficient) {
                // do nothing to search for a smaller number of records, we are already at the minimum
                return lowerBound
            }
        }
    }

    // binary search: halve the window and query its upper part
    while (size > ONE) {
        // Halving rounds up, so a size of 10 goes 5, 3, 2, 1, and the loop ends once size reaches
        // ONE.
        size = TimeOffset(ceil(size.minutes.toUInt().toFloat() / 2).toInt().toUShort())
        // With upper bound 9 and size 5 the queried part is 5..9; if it is empty, the upper bound
        // becomes 4 and the next part is 2..4.
        val midPoint = currentUpperBound - size + ONE
        Log.d(racpLogTag, "RACP: requesting ReportNumberOfStoredRecords(${midPoint.minutes}, ${currentUpperBound.minutes})")
        val rightCount =
            manager.runAction { controller ->
                controller.cgm.reportNumberOfStoredRecords(
                    RacpQuery.WithinRangeOfSequenceNumbers(midPoint.minutes, currentUpperBound.minutes)
                )
            }.toInt()
        when (rightCount) {
            0 -> currentUpperBound = midPoint - ONE
            // When one record is not enough, a single record in the part returns the part's lower
            // edge; any other nonzero count keeps the upper bound, so the next smaller part stays
            // anchored at it.
            1 -> if (!isOneOlderIghSufficient) {
                currentUpperBound = midPoint
                return currentUpperBound
            }
        }
    }
    return currentUpperBound
}
