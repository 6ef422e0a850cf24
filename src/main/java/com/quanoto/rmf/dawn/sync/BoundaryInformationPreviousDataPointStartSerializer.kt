/*
 * Stores a ZonedDateTime as a single long of epoch milliseconds and rebuilds it at the UTC offset.
 */
package com.quanoto.rmf.dawn.sync

import java.time.Instant
import java.time.ZoneOffset
import java.time.ZonedDateTime
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object BoundaryInformationPreviousDataPointStartSerializer : KSerializer<ZonedDateTime> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("BoundaryInformation.previousDataPointStart", PrimitiveKind.LONG)

    override fun deserialize(decoder: Decoder): ZonedDateTime {
        // The original zone is not kept, so a +02:00 time comes back as the same instant at UTC.
        return ZonedDateTime.ofInstant(Instant.ofEpochMilli(decoder.decodeLong()), ZoneOffset.UTC)
    }

    override fun serialize(encoder: Encoder, value: ZonedDateTime) {
        // toEpochMilli truncates sub-millisecond digits, so an instant 1001.5009 ms after the
        // epoch is written as 1001.
        encoder.encodeLong(value.toInstant().toEpochMilli())
    }
}
