/*
 * Carries one list, markedAsDeletedAt; equality and hash follow the list, and toString reports its
 * size followed by the gs.Summaries description of it.
 */
package app.datasync.results

class MarkedAsDeleted(@JvmField val markedAsDeletedAt: List<*>) : ChangeRequest {

    override fun equals(other: Any?): Boolean {
        return this === other || (other is MarkedAsDeleted && this.markedAsDeletedAt == other.markedAsDeletedAt)
    }

    override fun hashCode(): Int = this.markedAsDeletedAt.hashCode()

    override fun toString(): String = "Core.MarkedAsDeleted(count=${this.markedAsDeletedAt.size}${gs.Summaries.describe(this.markedAsDeletedAt)})"
}
