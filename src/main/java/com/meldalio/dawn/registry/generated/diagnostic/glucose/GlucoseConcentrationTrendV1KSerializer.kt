/*
 * Encodes a GlucoseConcentrationTrend as its Float through SpecialTokenFloatSerializer, and
 * borrows that serializer's descriptor so the wrapper adds no structure of its own. Decoding runs
 * the reverse path and converts the result with toFloat before wrapping it.
 */
package com.meldalio.dawn.registry.generated.diagnostic.glucose

import com.quanoto.rmf.dawn.serialization.SpecialTokenFloatSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@PublishedApi
internal object GlucoseConcentrationTrendV1KSerializer : KSerializer<GlucoseConcentrationTrend> {

    override val descriptor = SpecialTokenFloatSerializer.descriptor

    override fun deserialize(decoder: Decoder) =
        GlucoseConcentrationTrend(decoder.decodeSerializableValue(SpecialTokenFloatSerializer).toFloat())

    override fun serialize(encoder: Encoder, value: GlucoseConcentrationTrend) {
        encoder.encodeSerializableValue(SpecialTokenFloatSerializer, value.value)
    }
}
