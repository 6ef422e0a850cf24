/*
 * Serializes HeartRate as a bare Int that reuses the Int descriptor, so HeartRate(72) is written
 * as the number 72 with no surrounding object.
 */
package com.meldalio.dawn.registry.generated.diagnostic.vitals

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object HeartRateV1KSerializer: KSerializer<HeartRate> {
    override val descriptor: SerialDescriptor = Int.serializer().descriptor

    override fun deserialize(decoder: Decoder) = HeartRate(decoder.decodeInt())

    override fun serialize(encoder: Encoder, value: HeartRate) {
        encoder.encodeInt(value.value)
    }
}
