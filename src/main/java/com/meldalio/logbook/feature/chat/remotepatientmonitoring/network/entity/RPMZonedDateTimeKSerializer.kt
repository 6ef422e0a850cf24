/*
 * Converts a ZonedDateTime to and from a date-time string with no offset, always reading and
 * writing it as UTC.
 */
package com.meldalio.logbook.feature.chat.remotepatientmonitoring.network.entity

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

/**
 * A serializer for serializing a [ZonedDateTime] as an ISO local date-time string in UTC.
 */
object RPMZonedDateTimeKSerializer : KSerializer<ZonedDateTime> {
    /**
     * This format carries no offset or zone, so the zone must be fixed by convention on both
     * sides.
     */
    private val formatter = DateTimeFormatter.ISO_LOCAL_DATE_TIME
    override val descriptor = PrimitiveSerialDescriptor("RPMZonedDateTime", PrimitiveKind.STRING)

    /**
     * Shifts the instant to UTC before formatting, so a time of 10:00 at offset +02:00 is written
     * as 08:00.
     */
    override fun serialize(encoder: Encoder, value: ZonedDateTime) =
        encoder.encodeString(formatter.format(value.withZoneSameInstant(ZoneOffset.UTC)))

    /**
     * Attaches UTC to the parsed local value; text with a trailing offset or zone fails with
     * DateTimeParseException.
     */
    override fun deserialize(decoder: Decoder): ZonedDateTime {
        return LocalDateTime.parse(decoder.decodeString(), formatter).atZone(ZoneOffset.UTC)
    }
}
