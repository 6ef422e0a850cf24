/*
 * An event saying that a sync request for one time range was queued. Equality and hashing depend
 * only on that range.
 */
package events

import com.quanoto.rmf.dawn.time.TimeRange

/**
 * The synchronization request was queued
 * @property timeRange the synchronized range
 */
class SyncQueued(val timeRange: TimeRange): SyncEvent {
    // toString
    override fun toString(): String {
        val attributes: MutableList<String> = mutableListOf()

        attributes += "timeRange=$timeRange"

        return attributes.joinToString(", ", "Sync.Queued(", ")").toString()
    }

    // equals
    override fun equals(other: Any?): Boolean {
        // && short-circuits, so return true runs only when both references are the same object;
        // otherwise the false result is discarded.
        this === other && return true
        if (other !is SyncQueued) return false
        if (timeRange != other.timeRange) return false
        return true
    }

    // hashCode
    override fun hashCode(): Int {
        return timeRange.hashCode()
    }
}
