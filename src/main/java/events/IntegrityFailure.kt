package events

import com.meldalio.dawn.integrity.DawnIntegrityException
import formatting.format

/**
 * Failure due to integrity problems, the provided [exception] can be
 * inspected to determine the cause.
 */
class IntegrityFailure(val exception: DawnIntegrityException): SyncEvent {
    /**
     * The printed label uses the Core prefix.
     */
    override fun toString() = "Core.IntegrityFailure(error=${exception.format()})"
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is IntegrityFailure) {
            return false
        }

        // Compared with the exception's equals, which is identity unless its type overrides it.
        if (exception != other.exception) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return exception.hashCode()
    }
}
