/*
 * A sync filter that selects a list of data type codes within one time range, with value equality
 * and hashing over both fields.
 */
package events

import app.serialization.TypeCode
import com.quanoto.rmf.dawn.time.TimeRange

class DataTypeTimeRangeFilter(
    val dataTypeCodes: List<TypeCode>,
    val timeRange: TimeRange,
) : SyncFilter {
    // hashCode
    override fun hashCode(): Int {
        // The codes are held in a List, so order and duplicates count: [a, b] and [b, a] compare
        // unequal and hash differently.
        var result = dataTypeCodes.hashCode()
        result = 31 * result + timeRange.hashCode()
        return result
    }

    // toString
    override fun toString(): String {
        val attributes: MutableList<String> = mutableListOf()

        attributes += "dataTypeCode=$dataTypeCodes"
        attributes += "timeRange=$timeRange"

        // The printed label TimeRangeAndDataTypeBased and the key dataTypeCode differ from the
        // class and property names, so log searches must use the printed form.
        return attributes.joinToString(", ", "TimeRangeAndDataTypeBased(", ")").toString()
    }

    // equals
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is DataTypeTimeRangeFilter) {
            return false
        }

        if (dataTypeCodes != other.dataTypeCodes) {
            return false
        }
        if (timeRange != other.timeRange) {
            return false
        }
        return true
    }
}
