/*
 * An event saying that synchronization of one time range is under way. The range type is imported
 * from app.time, not from the package that SyncEnded and SyncQueued use, so ranges from these
 * events need not compare equal.
 */
package events

import app.time.TimeRange

/**
 * The synchronization routine is being processed.
 * @property timeRange the synchronized range
 */
class SyncStarted(val timeRange: TimeRange): SyncEvent {
    // toString
    override fun toString(): String {
        val attributes: MutableList<String> = mutableListOf()

        attributes += "timeRange=$timeRange"

        return attributes.joinToString(", ", "Sync.Started(", ")").toString()
    }

    // equals
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SyncStarted) {
            return false
        }

        if (timeRange != other.timeRange) {
            return false
        }
        return true
    }

    // hashCode
    override fun hashCode(): Int {
        return timeRange.hashCode()
    }
}
