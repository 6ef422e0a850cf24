package events

import formatting.formatEntries

/**
 * Records that have been marked as deleted.
 * @property records data points that were marked as deleted
 */
class CoreMarkedAsDeleted(val records: List<RecordItem>) : SyncEvent {
    /**
     * The count is printed before the formatted record entries.
     */
    override fun toString() = "Core.MarkedAsDeleted(count=${records.size}${records.formatEntries()})"
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CoreMarkedAsDeleted) {
            return false
        }

        // Each element is compared with RecordItem equals.
        if (records != other.records) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return records.hashCode()
    }
}
