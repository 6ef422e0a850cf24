/*
 * Serializes Instant values for kotlinx.serialization as ISO-8601 UTC strings, and reads them back
 * with Instant.parse, which accepts the same ISO_INSTANT form, so a value survives a round trip.
 * The descriptor declares a primitive string, so formats store it as plain text.
 */
package com.meldalio.logbook.common.time

import java.time.Instant
import java.time.format.DateTimeFormatter
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object InstantKSerializer : KSerializer<Instant> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("Instant", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: Instant) {
        val encoded = DateTimeFormatter.ISO_INSTANT.format(value)
        encoder.encodeString(encoded)
    }

    override fun deserialize(decoder: Decoder): Instant {
        return Instant.parse(decoder.decodeString())
    }
}
