/*
 * A change that removes one record, identified by its RecordItem. Equality and hashing follow the
 * item's id, type code and time range.
 */
package events

class Deletion(val recordItem: RecordItem) : Change {
    override fun toString() = "Deletion - $recordItem"
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Deletion) {
            return false
        }

        if (recordItem != other.recordItem) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return recordItem.hashCode()
    }
}
