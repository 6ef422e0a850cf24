/*
 * Flattens BloodGlucose onto GlucoseConcentrationV1KSerializer, so a reading is stored exactly as
 * a concentration with no extra layer around it.
 */
package com.quanoto.rmf.dawn.registry.generated.diagnostic.glucose

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

public object BloodGlucoseV1KSerializer : KSerializer<BloodGlucose> {

    /**
     * Taken from the nested serializer so both describe the same shape.
     */
    override val descriptor: SerialDescriptor = GlucoseConcentrationV1KSerializer.descriptor

    override fun deserialize(decoder: Decoder): BloodGlucose {
        // Decodes the concentration first, then wraps it.
        return BloodGlucose(
            value = decoder.decodeSerializableValue(GlucoseConcentrationV1KSerializer)
        )
    }

    override fun serialize(encoder: Encoder, value: BloodGlucose) {
        encoder.encodeSerializableValue(
            GlucoseConcentrationV1KSerializer,
            value.value
        )
    }

}
