/*
 * Encodes CgmConfidenceMeasurementQuality as its bare Float by delegating to
 * SpecialTokenFloatSerializer, so the wrapper adds no structure of its own to the encoded form.
 */
package com.meldalio.dawn.registry.generated.diagnostic.glucose.cgm.confidence

import com.quanoto.rmf.dawn.serialization.SpecialTokenFloatSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@InternalSerializationApi
internal object CgmConfidenceMeasurementQualityV1KSerializer : KSerializer<CgmConfidenceMeasurementQuality> {
    /**
     * Reusing the delegate's descriptor makes this element look identical to
     * SpecialTokenFloatSerializer to the format and to any enclosing descriptor.
     */
    override val descriptor: SerialDescriptor = SpecialTokenFloatSerializer.descriptor

    override fun deserialize(decoder: Decoder): CgmConfidenceMeasurementQuality {
        // The delegate's decoded value is converted with toFloat before it is wrapped.
        val decoded = decoder.decodeSerializableValue(SpecialTokenFloatSerializer).toFloat()
        return CgmConfidenceMeasurementQuality(
            value = decoded,
        )
    }

    override fun serialize(encoder: Encoder, value: CgmConfidenceMeasurementQuality) {
        encoder.encodeSerializableValue(SpecialTokenFloatSerializer, value.value)
    }
}
