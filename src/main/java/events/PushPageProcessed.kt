/*
 * A sync event listing the changes sent in one pushed page. The list is compared in order, so
 * reordering the same changes makes the events unequal.
 */
package events

import formatting.formatEntries

class PushPageProcessed(val changes: List<Change>) : SyncEvent {
    override fun toString() = "Push.PageProcessed(count=${changes.size}${changes.formatEntries()})"
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is PushPageProcessed) {
            return false
        }

        if (changes != other.changes) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return changes.hashCode()
    }
}
