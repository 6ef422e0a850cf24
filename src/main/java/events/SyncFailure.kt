package events

import formatting.format

/**
 * Synchronization failed, the provided [error] can be inspected to determine the cause.
 */
class SyncFailure(val error: Throwable): SyncEvent {
    override fun toString() = "Sync.Failure(error=${error.format()})"
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SyncFailure) {
            return false
        }

        // Throwable does not override equals, so equality normally means the same error instance,
        // not the same message.
        if (error != other.error) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return error.hashCode()
    }
}
