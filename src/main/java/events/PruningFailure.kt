package events

import formatting.format

/**
 * Indicates that a pruning process failed, the provided [error] can be inspected to determine the cause.
 */
class PruningFailure(val error: Throwable): SyncEvent {
    override fun toString() = "Pruning.Failure(error=${error.format()})"
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is PruningFailure) {
            return false
        }

        // Throwable does not override equals, so two failures are equal only when they share the
        // same error instance, unless its type overrides equals.
        if (error != other.error) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return error.hashCode()
    }
}
