/*
 * Wraps UTC epoch milliseconds and checks a fixed range at construction. It orders values by
 * millis and prints the two range bounds by name.
 */
package app.time

import app.icons2.epochMillisToInstant
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import kotlinx.serialization.Serializable

/**
 * Represents an epoch time in UTC.
 */
@JvmInline
@Serializable
value class Timestamp(val millis: Long) : Comparable<Timestamp> {
    init {
        // Values outside the range make construction throw IllegalArgumentException.
        require(millis in -2_208_988_800_000L..32_503_679_999_999L) {
            "Timestamp ($millis) must be between MIN (-2208988800000) and MAX (32503679999999)."
        }
    }

    companion object {
        // 1900-01-01T00:00:00.000Z
        val MIN_MILLIS = Timestamp(-2_208_988_800_000L)

        // 2999-12-31T23:59:59.999Z
        val MAX_MILLIS = Timestamp(32_503_679_999_999L)

        val formatter: DateTimeFormatter =
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSX").withZone(ZoneId.from(ZoneOffset.UTC))
    }

    /**
     * Supplies the ordering that the `<` and `<=` checks in the time ranges rely on.
     */
    override fun compareTo(other: Timestamp): Int = millis.compareTo(other.millis)

    /**
     * Only the exact bounds print as min or max. Other values use the UTC formatter, whose X field
     * prints Z for a zero offset.
     */
    override fun toString() =
        when (this) {
            MIN_MILLIS -> "min"
            MAX_MILLIS -> "max"
            else -> formatter.format(millis.epochMillisToInstant())
        }
}
