/*
 * Writes a BodyWeight as its bare Float through SpecialTokenFloatSerializer and reads it back the
 * same way, so the weight has no wrapper object in the data.
 */
package com.quanoto.rmf.dawn.registry.generated.diagnostic.bodymeasurement

import com.quanoto.rmf.dawn.serialization.SpecialTokenFloatSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

public object BodyWeightV1KSerializer : KSerializer<BodyWeight> {

    /**
     * Shares the float serializer's descriptor, so the described shape is the same as the value
     * written.
     */
    override val descriptor: SerialDescriptor = SpecialTokenFloatSerializer.descriptor

    override fun deserialize(decoder: Decoder): BodyWeight {
        return BodyWeight(
            value = decoder.decodeSerializableValue(SpecialTokenFloatSerializer)
        )
    }

    override fun serialize(encoder: Encoder, value: BodyWeight) {
        encoder.encodeSerializableValue(
            SpecialTokenFloatSerializer,
            value.value
        )
    }

}
