/*
 * Holds a data point's id, type code and time range. All three are read once in the constructor
 * and the DTO is not kept. These three values define equality and hashing for every change that
 * wraps a RecordItem.
 */
package events

import app.serialization.TypeCode
import dto.DataPointDTO
import ids.RecordId
import mapping.toRange
import app.time.DegenerateTimeRange

/**
 * Holds the id, type code and time range of a [DataPointDTO].
 */
class RecordItem(dto: DataPointDTO) {
    val recordId: RecordId = RecordId(dto.id)
    val typeCode: TypeCode = TypeCode(dto.data.typeCode)
    val timeRange: DegenerateTimeRange = dto.toRange()

    override fun hashCode(): Int {
        var result = recordId.hashCode()
        result = 31 * result + typeCode.hashCode()
        result = 31 * result + timeRange.hashCode()
        return result
    }

    /**
     * The time range is part of equality but is not printed, so two unequal items can produce
     * identical text.
     */
    override fun toString() = "id: ${recordId.describe()} - typeCode: $typeCode"

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is RecordItem) {
            return false
        }

        // Ids are compared with valuesEqual rather than ==, while hashCode relies on
        // recordId.hashCode(); both must agree on which ids count as equal.
        if (!recordId.valuesEqual(other.recordId)) {
            return false
        }
        if (typeCode != other.typeCode) {
            return false
        }
        if (timeRange != other.timeRange) {
            return false
        }
        return true
    }
}
