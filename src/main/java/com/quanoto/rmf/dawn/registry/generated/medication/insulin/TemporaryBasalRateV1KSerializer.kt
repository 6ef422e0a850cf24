/*
 * Encodes a TemporaryBasalRate as its bare Percentage. The descriptor and both directions delegate
 * to PercentageV1KSerializer, so the stored form has no wrapper and matches a version 1 Percentage
 * exactly.
 */
package com.quanoto.rmf.dawn.registry.generated.medication.insulin

import com.meldalio.dawn.registry.generated.arithmetic.ratio.PercentageV1KSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object TemporaryBasalRateV1KSerializer : KSerializer<TemporaryBasalRate> {
    override val descriptor = PercentageV1KSerializer.descriptor

    override fun deserialize(decoder: Decoder): TemporaryBasalRate = TemporaryBasalRate(
        decoder.decodeSerializableValue(
            PercentageV1KSerializer
        )
    )

    override fun serialize(encoder: Encoder, value: TemporaryBasalRate) {
        encoder.encodeSerializableValue(
            PercentageV1KSerializer, value.factor
        )
    }
}
