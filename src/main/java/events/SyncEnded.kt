/*
 * An event marking the normal end of synchronization for one time range. Equality and hashing rest
 * only on that range.
 */
package events

import com.quanoto.rmf.dawn.time.TimeRange

/**
 * The synchronization routine finished normally.
 * @property timeRange the synchronized range
 */
class SyncEnded(val timeRange: TimeRange): SyncEvent {
    // toString
    override fun toString(): String {
        val attributes: MutableList<String> = mutableListOf()

        attributes += "timeRange=$timeRange"

        // With its single attribute this yields Sync.Ended(timeRange=…); each further entry added
        // to the list would appear separated by a comma.
        return attributes.joinToString(", ", "Sync.Ended(", ")").toString()
    }

    // equals
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SyncEnded) {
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
