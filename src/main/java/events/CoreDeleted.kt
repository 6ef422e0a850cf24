package events

import formatting.formatEntries

/**
 * Deletions to be applied to the record store.
 * @property deletions the delete requests
 */
class CoreDeleted(vararg deletions: Deletion) : SyncEvent {
    /**
     * With no arguments the list is empty and prints count=0.
     */
    val deletions: List<Deletion> = deletions.toList()
    override fun toString() = "Core.Deleted(count=${deletions.size}${deletions.formatEntries()})"
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CoreDeleted) {
            return false
        }

        if (deletions != other.deletions) {
            return false
        }
        return true
    }

    override fun hashCode() = deletions.hashCode()
}
