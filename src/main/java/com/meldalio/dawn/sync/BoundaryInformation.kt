/*
 * Holds the start time of the previous data point, which is written on the wire as epoch
 * milliseconds rather than as a zoned date.
 */
package com.meldalio.dawn.sync

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import java.time.Instant
import java.time.ZoneOffset
import java.time.ZonedDateTime

@Serializable
data class BoundaryInformation(
    @Serializable(with = BoundaryInformationPreviousDataPointStartSerializer::class)
    val previousDataPointStart: ZonedDateTime?,
)

/** Encodes the start time as epoch milliseconds and decodes it in UTC. */
private object BoundaryInformationPreviousDataPointStartSerializer : KSerializer<ZonedDateTime> {

    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(
        "BoundaryInformation.previousDataPointStart",
        PrimitiveKind.LONG,
    )

    override fun deserialize(decoder: Decoder): ZonedDateTime {
        val timestamp = decoder.decodeLong()
        // The zone is not stored, so a decoded value is always in UTC; for example, 0 decodes to
        // 1970-01-01T00:00Z.
        return ZonedDateTime.ofInstant(Instant.ofEpochMilli(timestamp), ZoneOffset.UTC)
    }

    override fun serialize(encoder: Encoder, value: ZonedDateTime) {
        // Converts to an instant first, so the same moment in any zone gives the same number;
        // sub-millisecond precision is dropped.
        val timestamp = value.toInstant().toEpochMilli()
        encoder.encodeLong(timestamp)
    }
}
