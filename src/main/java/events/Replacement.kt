/*
 * A change that pairs the removal of one record with the insertion of another as a single step.
 * Equality needs both parts to be equal, and the hash is 31 times the deletion's hash plus the
 * insertion's hash.
 */
package events

class Replacement(val deletion: Deletion, val insertion: Insertion) : Change {
    override fun hashCode(): Int {
        var result = deletion.hashCode()
        result = 31 * result + insertion.hashCode()
        return result
    }

    override fun toString(): String {
        return "Replace - $deletion - $insertion"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Replacement) {
            return false
        }

        if (deletion != other.deletion) {
            return false
        }
        if (insertion != other.insertion) {
            return false
        }
        return true
    }
}
