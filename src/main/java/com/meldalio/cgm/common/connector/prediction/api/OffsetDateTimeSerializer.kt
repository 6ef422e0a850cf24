/*
 * A kotlinx.serialization serializer that writes an OffsetDateTime as a single string and reads it
 * back with its offset.
 */
package com.meldalio.cgm.common.connector.prediction.api

import java.time.OffsetDateTime
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object OffsetDateTimeSerializer : KSerializer<OffsetDateTime> {
    /**
     * Declaring the type as a STRING primitive makes formats such as JSON emit a plain string
     * value.
     */
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("java.time.OffsetDateTime", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: OffsetDateTime) {
        // toString gives the ISO-8601 form with its offset, which parse accepts, so values
        // round-trip.
        encoder.encodeString(value.toString())
    }

    override fun deserialize(decoder: Decoder): OffsetDateTime {
        // Any string not in ISO offset date-time form makes parse throw DateTimeParseException.
        return OffsetDateTime.parse(decoder.decodeString())
    }
}
