/*
 * Formats zoned date-times as UTC text for the remote patient monitoring payload. The instant is
 * first shifted to UTC and then printed with a seconds-precision pattern followed by a millisecond
 * fraction. No offset or zone suffix is written, so readers must treat the text as UTC.
 */
package com.meldalio.logbook.feature.chat.remotepatientmonitoring.network.serializer

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.databind.JsonSerializer
import com.fasterxml.jackson.databind.SerializerProvider
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatterBuilder
import org.threeten.bp.temporal.ChronoField

internal class RPMDefaultZonedDateTimeSerializer : JsonSerializer<ZonedDateTime>() {
    override fun serialize(value: ZonedDateTime?, generator: JsonGenerator, serializers: SerializerProvider?) {
        if (value != null) {
            // A new formatter is built on every call. Example: 10:15:30.5 at +02:00 prints as
            // 08:15:30.500. The fraction begins with a decimal point and has at least three
            // digits, so whole seconds end in .000.
            generator.writeString(DateTimeFormatterBuilder().appendPattern(DEFAULT_DATE_FORMAT)
                .appendFraction(
                    ChronoField.MILLI_OF_SECOND,
                    MIN_NUMBER_OF_MILLISECOND_DIGITS,
                    MAX_NUMBER_OF_MILLISECOND_DIGITS, true
                )
                .toFormatter()
                .format(value.withZoneSameInstant(ZoneOffset.UTC)))
        } else {
            generator.writeNull()
        }
    }

    companion object {
        private const val DEFAULT_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss"
        private const val MAX_NUMBER_OF_MILLISECOND_DIGITS = 6
        private const val MIN_NUMBER_OF_MILLISECOND_DIGITS = 3
    }
}
