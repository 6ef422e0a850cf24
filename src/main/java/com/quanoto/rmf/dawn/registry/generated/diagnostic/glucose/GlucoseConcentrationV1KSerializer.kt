/*
 * Stores a GlucoseConcentration as its bare Float through NumberPrimitive.key, the same path the
 * trend serializer uses; BloodGlucoseV1KSerializer reuses this object for nested readings.
 */
package com.quanoto.rmf.dawn.registry.generated.diagnostic.glucose

import serialization.NumberPrimitive
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

public object GlucoseConcentrationV1KSerializer : KSerializer<GlucoseConcentration> {

    override val descriptor: SerialDescriptor = NumberPrimitive.descriptor

    override fun deserialize(decoder: Decoder): GlucoseConcentration {
        return GlucoseConcentration(
            value = decoder.decodeSerializableValue(NumberPrimitive.key)
        )
    }

    /**
     * Example: a concentration wrapping 5.5 is handed on as the Float 5.5.
     */
    override fun serialize(encoder: Encoder, value: GlucoseConcentration) {
        encoder.encodeSerializableValue(
            NumberPrimitive.key,
            value.value
        )
    }

}
