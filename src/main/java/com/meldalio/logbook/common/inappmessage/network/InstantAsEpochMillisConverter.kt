/*
 * Converts an Instant to and from a single long counting whole seconds since the epoch, via
 * @Serializable(with = ...).
 */
package com.meldalio.logbook.common.inappmessage.network

import java.time.Instant
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object InstantAsEpochMillisConverter : KSerializer<Instant> {
    /**
     * A primitive LONG kind makes formats emit a bare number.
     */
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("com.meldalio.logbook.feature.fieldsafetynotice.network.InstantAsLong", PrimitiveKind.LONG)

    override fun deserialize(decoder: Decoder): Instant {
        return decoder
            .decodeLong()
            .let { Instant.ofEpochSecond(it) }
    }

    override fun serialize(encoder: Encoder, value: Instant) {
        // epochSecond rounds down and drops nanoseconds, so an Instant 1.9 seconds past the epoch
        // writes 1.
        encoder.encodeLong(value.epochSecond)
    }
}
