/*
 * An immutable request for a time range, a set of data type codes and an integrity-verification
 * flag, with equality over all three fields.
 */
package app.datasync.results

import et.TimeRange

class Query(
    @JvmField val timeRange: TimeRange,
    @JvmField val dataTypeCodes: Set<*>,
    @JvmField val integrityVerificationRequired: Boolean
) : ChangeRequest {

    override fun equals(other: Any?): Boolean {
        return this === other ||
            (other is Query &&
                this.timeRange == other.timeRange &&
                this.dataTypeCodes == other.dataTypeCodes &&
                this.integrityVerificationRequired == other.integrityVerificationRequired)
    }

    /**
     * Combines the three field hashes with multiplier 31 in the same field order that equals
     * compares.
     */
    override fun hashCode(): Int {
        var result = this.timeRange.hashCode()
        result = result * 31 + this.dataTypeCodes.hashCode()
        return result * 31 + this.integrityVerificationRequired.hashCode()
    }

    override fun toString(): String {
        return "Core.Query(" +
            "timeRange=${this.timeRange}, " +
            "dataTypeCodes=${this.dataTypeCodes}, " +
            "isIntegrityVerificationRequired=${this.integrityVerificationRequired},)"
    }
}
