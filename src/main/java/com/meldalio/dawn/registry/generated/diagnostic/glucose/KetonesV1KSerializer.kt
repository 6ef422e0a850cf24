/*
 * Encodes a Ketones as nothing but its value field, reusing both the descriptor and the encoding
 * of SpecialTokenFloatSerializer. The wire form therefore carries no wrapping object. Decoding
 * reads one such value and wraps it back into Ketones.
 */
package com.meldalio.dawn.registry.generated.diagnostic.glucose

import com.quanoto.rmf.dawn.serialization.SpecialTokenFloatSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

public object KetonesV1KSerializer : KSerializer<Ketones> {
    override val descriptor: SerialDescriptor = SpecialTokenFloatSerializer.descriptor

    public override fun serialize(encoder: Encoder, value: Ketones) {
        encoder.encodeSerializableValue(SpecialTokenFloatSerializer, value.value)
    }

    public override fun deserialize(decoder: Decoder): Ketones =
        Ketones(decoder.decodeSerializableValue(SpecialTokenFloatSerializer))
}
