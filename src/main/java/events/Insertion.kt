/*
 * A change that adds one record described by a RecordItem. Two insertions are equal exactly when
 * their items are, and the hash is the item's hash.
 */
package events

class Insertion(val recordItem: RecordItem) : Change {
    override fun toString() = "Insert - $recordItem"
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Insertion) {
            return false
        }

        if (recordItem != other.recordItem) {
            return false
        }
        return true
    }

    override fun hashCode() = recordItem.hashCode()
}
