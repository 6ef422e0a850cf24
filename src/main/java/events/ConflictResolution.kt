package events

import ids.RecordId
import app.ui.icons.DataPointType

/**
 * @property conflictRecordId the id of the conflicting record.
 * @property resolution how the conflict was resolved.
 * @property resolvedWith the change which was applied after the conflict was resolved.
 * This might be null indicating that nothing changed after resolving.
 */
class ConflictResolution(
    val conflictRecordId: RecordId,
    val resolution: DataPointType,
    val resolvedWith: Change?,
) : Change {

    /**
     * At most one level of resolution is allowed: a resolution may not wrap another resolution
     * directly. require throws IllegalArgumentException on construction.
     */
    init {
        // This inception is not allowed
        require(resolvedWith !is ConflictResolution)
    }

    override fun toString() =
        "Conflict from: ${conflictRecordId.describe()} resolved with: ${resolution.displayName()} by ${resolvedWith ?: "no changes applied"}"

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ConflictResolution) {
            return false
        }

        // The conflicting id is compared with valuesEqual; resolution and resolvedWith use equals.
        if (!conflictRecordId.valuesEqual(other.conflictRecordId)) {
            return false
        }
        if (resolution != other.resolution) {
            return false
        }
        if (resolvedWith != other.resolvedWith) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = conflictRecordId.hashCode()
        result = 31 * result + resolution.hashCode()
        // A null resolvedWith contributes 0 to the hash.
        result = 31 * result + (resolvedWith?.hashCode() ?: 0)
        return result
    }
}
