/*
 * Wraps one RecordItem; equality and hashing defer entirely to that item, and printing adds the
 * prefix Update State.
 */
package events

/**
 * State update of an item.
 */
class UpdateState(val recordItem: RecordItem) : Change {
    override fun toString() = "Update State - $recordItem"
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is UpdateState) {
            return false
        }

        if (recordItem != other.recordItem) {
            return false
        }
        return true
    }

    override fun hashCode() = recordItem.hashCode()
}
