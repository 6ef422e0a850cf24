package com.meldalio.android.domain.user.serializer

import androidx.annotation.Keep
import java.time.DateTimeException
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/**
 * Converts a date string written with the digits of another numbering system
 * back into an ISO local date string.
 */
@Keep
public class SafeDateDeSerializer : DeSerializer {
    private val isoFormatter = DateTimeFormatter.ISO_LOCAL_DATE

    override fun deserialize(value: Any?): Any? {
        // Non-strings, blank strings and strings not starting with a digit are returned unchanged.
        if (value is String && value.isNotBlank()) {
            val firstChar = value[0]
            if (firstChar.isDigit()) {
                try {
                    // Derive the zero digit of the numbering system the first digit belongs to
                    val zeroDigit = (firstChar - Character.getNumericValue(firstChar)).apply {
                        // A digit minus its own numeric value is the zero of its digit set, so '7'
                        // minus 7 gives '0'. If the result is not a zero digit, the input is
                        // returned unchanged.
                        val isZeroDigit = isDigit() && Character.getNumericValue(this) == 0
                        if (!isZeroDigit) return value
                    }
                    // Only the first character picks the digit set, so a string that mixes digit
                    // sets fails to parse.
                    val formatter = if (zeroDigit == '0') isoFormatter
                    else isoFormatter.withDecimalStyle(
                        isoFormatter.decimalStyle.withZeroDigit(zeroDigit),
                    )
                    // Output always uses ASCII digits in the ISO local date layout. A parse
                    // failure is a DateTimeException, so the input falls through and is returned
                    // as is.
                    return LocalDate.parse(value, formatter).format(isoFormatter)
                } catch (ex: DateTimeException) {
                    // Date parsing no suitable date formatting found
                }
            }
        }
        return value
    }
}
