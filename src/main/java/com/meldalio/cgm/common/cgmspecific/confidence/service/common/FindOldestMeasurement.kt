/*
 * Finds the oldest stored record's sequence number within an inclusive range by a binary search
 * over record counts that the sensor reports through ConnectionManager.runAction. Each step halves
 * the window and queries its lower part. If that part holds no records, the lower bound moves past
 * it. Otherwise the lower bound stays, and the next, smaller part starts there.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.service.common

import com.meldalio.bluecandy.converter.racp.RacpQuery
import com.meldalio.bluecandy.service.cgm.measurement.TimeOffset
import com.meldalio.bluecandy.service.cgm.measurement.compareTo
import com.meldalio.bluecandy.service.cgm.measurement.minus
import com.meldalio.bluecandy.service.cgm.measurement.plus
import com.meldalio.cgm.common.cgmspecific.confidence.communication.connectionmanagement.ConnectionManager
import com.meldalio.cgm.common.entity.connection.CommunicationException
import com.meldalio.monitoring.log.Log
import kotlin.math.ceil

@Throws(CommunicationException::class)
internal suspend fun findOldestMeasurement(
    manager: ConnectionManager,
    lowerBound: TimeOffset,
    upperBound: TimeOffset,
    theSmallestPossibleWindowSize: TimeOffset,
    racpLogTag: String
): TimeOffset {
    var size = upperBound - lowerBound + ONE
    var currentLowerBound = lowerBound
    // binary search: halve the window and query its lower part
    while (size > theSmallestPossibleWindowSize) {
        size = TimeOffset(ceil(size.minutes.toUInt().toFloat() / 2).toInt().toUShort())
        // With bounds 0..9 the first part is 0..4; if it is empty, the lower bound becomes 5 and
        // the next part is 5..7.
        val midPoint = currentLowerBound + size - ONE
        Log.d(racpLogTag, "RACP: requesting ReportNumberOfStoredRecords(${currentLowerBound.minutes}, ${midPoint.minutes})")
        val leftCount =
            manager.runAction { controller ->
                controller.cgm.reportNumberOfStoredRecords(
                    RacpQuery.WithinRangeOfSequenceNumbers(currentLowerBound.minutes, midPoint.minutes)
                )
            }.toInt()
        when (leftCount) {
            0 -> currentLowerBound = midPoint + ONE
        }
    }
    return currentLowerBound
}
