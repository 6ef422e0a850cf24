/*
 * A change that writes one record, optionally tied to the conflict resolution that produced it.
 * Equality and hashing cover both fields, and a null conflict hashes as 0.
 */
package events

class Upsert(val recordItem: RecordItem, val conflict: ConflictResolution?) : Change {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Upsert) {
            return false
        }

        if (recordItem != other.recordItem) {
            return false
        }
        if (conflict != other.conflict) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = recordItem.hashCode()
        result = 31 * result + (conflict?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Without a conflict this prints with the prefix Insert, the same as Insertion, so the log
        // text alone cannot tell the two apart.
        return if (conflict != null) {
            "Upsert - $recordItem , $conflict"
        } else "Insert - $recordItem"
    }
}
