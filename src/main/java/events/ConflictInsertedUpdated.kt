/*
 * Describes a conflict between a stored data point and an incoming one. The constructor copies the
 * old point's id, type code and time range into fields, and copies the updated point's type code
 * and range only when they are present. The data points themselves are not kept. Equality and
 * hashing cover all six fields, so instances built from equal inputs compare equal.
 */
package events

import sync.ConflictReason
import app.serialization.TypeCode
import dto.DataPointDTO
import ids.RecordId
import mapping.toRange
import app.time.DegenerateTimeRange

class ConflictInsertedUpdated(old: DataPointDTO, updated: DataPointDTO?, val conflictReason: ConflictReason) : Change {
    val recordId: RecordId = RecordId(old.id)
    val typeCode: TypeCode = TypeCode(old.data.typeCode)
    val timeRange: DegenerateTimeRange = old.toRange()
    /**
     * This is null when there is no updated point or its type code is null; equals and hashCode
     * treat null as an ordinary value.
     */
    val newTypeCode: TypeCode? = updated?.data?.typeCode?.let { TypeCode(it) }
    val newTimeRange: DegenerateTimeRange? = updated?.toRange()

    override fun hashCode(): Int {
        var result = recordId.hashCode()
        result = 31 * result + typeCode.hashCode()
        result = 31 * result + timeRange.hashCode()
        result = 31 * result + (newTypeCode?.hashCode() ?: 0)
        result = 31 * result + (newTimeRange?.hashCode() ?: 0)
        result = 31 * result + conflictReason.hashCode()
        return result
    }

    override fun toString(): String {
        val id = recordId.describe()
        // Only the reason, the id and both type codes are printed, so two unequal conflicts whose
        // time ranges differ print the same text.
        return "Conflict Inserted Updated - reason: $conflictReason id: $id - typeCode: $typeCode/${newTypeCode ?: "null"}"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ConflictInsertedUpdated) {
            return false
        }

        // Ids are compared with valuesEqual rather than ==, while hashCode uses
        // recordId.hashCode(); ids that valuesEqual accepts must also hash alike for hashed
        // collections.
        if (!recordId.valuesEqual(other.recordId)) {
            return false
        }
        if (typeCode != other.typeCode) {
            return false
        }
        if (timeRange != other.timeRange) {
            return false
        }
        if (newTypeCode != other.newTypeCode) {
            return false
        }
        if (newTimeRange != other.newTimeRange) {
            return false
        }
        if (conflictReason != other.conflictReason) {
            return false
        }
        return true
    }
}
