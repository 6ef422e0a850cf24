/*
 * Stores a GlucoseConcentrationTrend as its bare Float through NumberPrimitive.key in both
 * directions, so the trend appears as a plain number.
 */
package com.quanoto.rmf.dawn.registry.generated.diagnostic.glucose

import serialization.NumberPrimitive
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

public object GlucoseConcentrationTrendV1KSerializer : KSerializer<GlucoseConcentrationTrend> {

    /**
     * Borrowed from NumberPrimitive so the declared shape is a number, not an object around one.
     */
    override val descriptor: SerialDescriptor = NumberPrimitive.descriptor

    override fun deserialize(decoder: Decoder): GlucoseConcentrationTrend {
        return GlucoseConcentrationTrend(
            value = decoder.decodeSerializableValue(NumberPrimitive.key)
        )
    }

    override fun serialize(encoder: Encoder, value: GlucoseConcentrationTrend) {
        encoder.encodeSerializableValue(
            NumberPrimitive.key,
            value.value
        )
    }

}
