package events

import app.serialization.TypeCode
import com.quanoto.rmf.dawn.time.TimeRange

/**
 * Query for the given time range and data type codes.
 * @property dataTypeCodes data-point type codes to query
 * @property timeRange time range to query
 * @property integrityVerificationRequired flag to indicate if integrity verification is required
 */
class CoreQuery(
    val timeRange: TimeRange,
    val dataTypeCodes: Set<TypeCode>,
    val integrityVerificationRequired: Boolean
) : SyncEvent {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CoreQuery) {
            return false
        }

        if (timeRange != other.timeRange) {
            return false
        }
        if (dataTypeCodes != other.dataTypeCodes) {
            return false
        }
        // The flag takes part in equality: the same query with and without verification gives two
        // unequal events.
        return integrityVerificationRequired == other.integrityVerificationRequired
    }

    override fun hashCode(): Int {
        var result = timeRange.hashCode()
        result = 31 * result + dataTypeCodes.hashCode()
        // On the JVM, a Boolean hashes to 1231 for true and 1237 for false.
        result = 31 * result + integrityVerificationRequired.hashCode()
        return result
    }

    override fun toString(): String {
        return "Core.Query(timeRange=$timeRange, " +
            "dataTypeCodes=$dataTypeCodes, " +
            "isIntegrityVerificationRequired=${integrityVerificationRequired},)"
    }
}
