package events

import formatting.format

/**
 * A core operation failed, the provided [error] can be inspected to determine the cause.
 */
class CoreFailure(val error: Throwable): SyncEvent {
    override fun toString() = "Core.Failure(error=${error.format()})"
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CoreFailure) {
            return false
        }

        // Throwable does not override equals, so equality normally means the same error instance,
        // not an equal message.
        if (error != other.error) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return error.hashCode()
    }
}
