/*
 * Serializes BodyWeight by handing its Float straight to SpecialTokenFloatSerializer in both
 * directions, so the encoded form is whatever that serializer writes for a float, with no object
 * around it.
 */
package com.meldalio.dawn.registry.generated.diagnostic.bodymeasurement

import com.quanoto.rmf.dawn.serialization.SpecialTokenFloatSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

public object BodyWeightV1KSerializer : KSerializer<BodyWeight> {
    /**
     * Reusing the delegate's descriptor keeps the declared shape equal to what is actually
     * written.
     */
    override val descriptor: SerialDescriptor = SpecialTokenFloatSerializer.descriptor

    /**
     * toFloat narrows the decoded value to Float if the delegate yields a wider number.
     */
    override fun deserialize(decoder: Decoder): BodyWeight = BodyWeight(
        decoder.decodeSerializableValue(SpecialTokenFloatSerializer).toFloat(),
    )

    override fun serialize(encoder: Encoder, value: BodyWeight) {
        encoder.encodeSerializableValue(SpecialTokenFloatSerializer, value.value)
    }
}
