/*
 * Serializes GlucoseConcentration by passing its Float to SpecialTokenFloatSerializer, and
 * rebuilds the wrapper from the decoded result after toFloat. BloodGlucoseV1KSerializer reuses
 * this descriptor and these methods, so a change here also alters the BloodGlucose form.
 */
package com.meldalio.dawn.registry.generated.diagnostic.glucose

import com.quanoto.rmf.dawn.serialization.SpecialTokenFloatSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@PublishedApi
internal object GlucoseConcentrationV1KSerializer : KSerializer<GlucoseConcentration> {

    override val descriptor = SpecialTokenFloatSerializer.descriptor

    override fun deserialize(decoder: Decoder) =
        GlucoseConcentration(decoder.decodeSerializableValue(SpecialTokenFloatSerializer).toFloat())

    override fun serialize(encoder: Encoder, value: GlucoseConcentration) {
        encoder.encodeSerializableValue(SpecialTokenFloatSerializer, value.value)
    }
}
