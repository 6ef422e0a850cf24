/*
 * Encodes a heart rate as a bare integer and reads it back the same way, with no surrounding
 * structure.
 */
package com.quanoto.rmf.dawn.registry.generated.diagnostic.vitals

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object HeartRateV1KSerializer : KSerializer<HeartRate> {
    /**
     * Reusing Int's descriptor means a rate of 72 is written as the plain number 72 rather than as
     * a named field.
     */
    override val descriptor: SerialDescriptor = Int.serializer().descriptor

    override fun deserialize(decoder: Decoder): HeartRate {
        return HeartRate(decoder.decodeInt())
    }

    override fun serialize(encoder: Encoder, value: HeartRate) {
        encoder.encodeInt(value.value)
    }
}
