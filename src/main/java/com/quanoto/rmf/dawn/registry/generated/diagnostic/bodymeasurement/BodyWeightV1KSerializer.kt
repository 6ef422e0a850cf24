package com.quanoto.rmf.dawn.registry.generated.diagnostic.bodymeasurement

import serialization.NumberPrimitive
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

public object BodyWeightV1KSerializer : KSerializer<BodyWeight> {

    /**
     * Uses the NumberPrimitive descriptor, so the weight is encoded as a plain number.
     */
    override val descriptor: SerialDescriptor = NumberPrimitive.descriptor

    override fun deserialize(decoder: Decoder): BodyWeight {
        // No range check: any Float that NumberPrimitive.key yields becomes the weight.
        return BodyWeight(
            value = decoder.decodeSerializableValue(NumberPrimitive.key)
        )
    }

    override fun serialize(encoder: Encoder, value: BodyWeight) {
        encoder.encodeSerializableValue(
            NumberPrimitive.key,
            value.value
        )
    }

}
