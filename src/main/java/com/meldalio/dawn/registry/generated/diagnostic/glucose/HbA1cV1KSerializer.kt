/*
 * Turns an HbA1c into the Float held in its value field and back, going through
 * SpecialTokenFloatSerializer in both directions and exposing that serializer's descriptor as its
 * own. Decoding converts the result with toFloat before constructing HbA1c.
 */
package com.meldalio.dawn.registry.generated.diagnostic.glucose

import com.quanoto.rmf.dawn.registry.generated.diagnostic.glucose.HbA1c

import com.quanoto.rmf.dawn.serialization.SpecialTokenFloatSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@PublishedApi
internal object HbA1cV1KSerializer : KSerializer<HbA1c> {

    override val descriptor = SpecialTokenFloatSerializer.descriptor

    override fun deserialize(decoder: Decoder) =
        HbA1c(decoder.decodeSerializableValue(SpecialTokenFloatSerializer).toFloat())

    override fun serialize(encoder: Encoder, value: HbA1c) {
        encoder.encodeSerializableValue(SpecialTokenFloatSerializer, value.value)
    }
}
