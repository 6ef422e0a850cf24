/*
 * Builds and parses string ids for a single pen serial number. Every id starts with "tsb/<serial>"
 * plus a bolus, basal or event segment. Event ids add a "p-" (programmed) or "d-" (delivered)
 * marker to the same local id, and the parse methods reverse this back to that Long.
 */
package com.meldalio.logbook.feature.pen.lillytsb.history

import com.meldalio.entity.insulin.BolusId
import com.meldalio.historysync.HistoryEventId
import com.meldalio.historysync.InvalidHistoryEventIdException

internal class LillyTsbIdProvider(serialNumber: String) {

    private val idBase = "tsb/$serialNumber"

    private val bolusIdBase = "$idBase/bolus"
    private val basalIdBase = "$idBase/basal"
    private val eventIdBase = "$idBase/event"

    fun getProgrammedHistoryEventIdFor(id: Long) = HistoryEventId(
        "$eventIdBase/p-$id"
    )

    fun getDeliveredHistoryEventIdFor(id: Long) = HistoryEventId(
        "$eventIdBase/d-$id"
    )

    fun getLocalIdFor(historyEventId: HistoryEventId): Long {
        // Either marker is accepted, so a programmed id and a delivered id both map back to the
        // same local id: for serial "A1", "tsb/A1/event/d-42" gives 42.
        val pattern = Regex("$eventIdBase/[pd]-(.+)")
        val result = pattern.matchEntire(historyEventId.value)
            ?: throw InvalidHistoryEventIdException(
                historyEventId,
                "Could not match '${historyEventId.value}'"
            )

        // The group always exists once matchEntire succeeds, but toLong throws
        // NumberFormatException if the captured text is not numeric.
        return result.groups[1]!!.value.toLong()
    }

    fun getBasalIdFor(id: Long): HistoryEventId = HistoryEventId("$basalIdBase/$id")

    /**
     * Basal ids carry no marker: for serial "A1", "tsb/A1/basal/7" gives 7.
     */
    fun getLocalIdForBasal(historyEventId: HistoryEventId): Long {
        val pattern = Regex("$basalIdBase/(.+)")
        val result = pattern.matchEntire(historyEventId.value)
            ?: throw InvalidHistoryEventIdException(
                historyEventId,
                "Could not match '${historyEventId.value}'"
            )

        return result.groups[1]!!.value.toLong()
    }

    /**
     * Returns a BolusId rather than a HistoryEventId, under the bolus prefix.
     */
    fun getBolusIdFor(id: Long) = BolusId(
        "$bolusIdBase/$id"
    )

    private companion object {
        private const val TYPE_ID = "tsb"
    }
}
