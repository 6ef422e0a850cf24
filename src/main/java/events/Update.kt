/*
 * A change that moves an existing record from one time range to another under the same id and type
 * code. Both ranges take part in equality and hashing.
 */
package events

import app.serialization.TypeCode
import ids.RecordId
import app.time.DegenerateTimeRange

class Update(
    val recordId: RecordId,
    val typeCode: TypeCode,
    val oldTimeRange: DegenerateTimeRange,
    val newTimeRange: DegenerateTimeRange
) : Change {
    /**
     * Neither time range is printed, so updates that differ only in their ranges produce identical
     * text.
     */
    override fun toString() = "Update - id: ${recordId.describe()} - typeCode: $typeCode"
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Update) {
            return false
        }

        // Ids are compared with valuesEqual while hashCode uses recordId.hashCode(); both must
        // agree for hashed collections to work.
        if (!recordId.valuesEqual(other.recordId)) {
            return false
        }
        if (typeCode != other.typeCode) {
            return false
        }
        if (oldTimeRange != other.oldTimeRange) {
            return false
        }
        if (newTimeRange != other.newTimeRange) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = recordId.hashCode()
        result = 31 * result + typeCode.hashCode()
        result = 31 * result + oldTimeRange.hashCode()
        result = 31 * result + newTimeRange.hashCode()
        return result
    }
}
