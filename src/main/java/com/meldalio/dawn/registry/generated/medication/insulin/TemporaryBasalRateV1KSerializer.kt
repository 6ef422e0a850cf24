/*
 * Encodes a TemporaryBasalRate exactly as its Percentage factor. Both directions are delegated to
 * PercentageV1KSerializer, so no wrapping object or field name appears in the output.
 */
package com.meldalio.dawn.registry.generated.medication.insulin

import com.meldalio.dawn.registry.generated.arithmetic.ratio.PercentageV1KSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object TemporaryBasalRateV1KSerializer : KSerializer<TemporaryBasalRate> {
    /**
     * Reusing the Percentage descriptor gives this type the same encoded shape as a bare
     * Percentage.
     */
    override val descriptor: SerialDescriptor = PercentageV1KSerializer.descriptor

    /**
     * Any error raised while decoding the percentage reaches the caller unchanged.
     */
    override fun deserialize(decoder: Decoder): TemporaryBasalRate = TemporaryBasalRate(
        factor = decoder.decodeSerializableValue(PercentageV1KSerializer),
    )

    override fun serialize(encoder: Encoder, value: TemporaryBasalRate) {
        encoder.encodeSerializableValue(PercentageV1KSerializer, value.factor)
    }
}
