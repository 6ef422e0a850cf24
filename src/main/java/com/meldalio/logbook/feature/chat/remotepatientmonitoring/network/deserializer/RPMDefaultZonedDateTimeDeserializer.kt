/*
 * Parses zone-less timestamps made of date, time to the second and a required fraction, then
 * treats them as UTC.
 */
package com.meldalio.logbook.feature.chat.remotepatientmonitoring.network.deserializer

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatterBuilder
import org.threeten.bp.temporal.ChronoField

class RPMDefaultZonedDateTimeDeserializer : JsonDeserializer<ZonedDateTime>() {
    companion object {
        private const val DEFAULT_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss"
        /**
         * Within these limits the fraction needs 3 to 6 digits after a '.'. For example, '.5'
         * fails, while '.123456' becomes 123 milliseconds because the extra digits are dropped.
         */
        private const val MIN_NUMBER_OF_MILLISECOND_DIGITS = 3
        private const val MAX_NUMBER_OF_MILLISECOND_DIGITS = 6
    }

    override fun deserialize(
        jsonParser: JsonParser,
        deserializationContext: DeserializationContext?,
    ): ZonedDateTime {
        val formatter = DateTimeFormatterBuilder()
            .appendPattern(DEFAULT_DATE_FORMAT)
            .appendFraction(
                ChronoField.MILLI_OF_SECOND,
                MIN_NUMBER_OF_MILLISECOND_DIGITS,
                MAX_NUMBER_OF_MILLISECOND_DIGITS,
                true
            )
            .toFormatter()
        // The pattern has no offset, so LocalDateTime.parse rejects text ending in 'Z' or '+01:00'
        // instead of applying it. UTC is always attached afterwards.
        return ZonedDateTime.of(
            LocalDateTime.parse(jsonParser.text, formatter),
            ZoneOffset.UTC
        )
    }
}
