/*
 * Encodes an InsulinAmount as its bare Decimal, with no surrounding structure, by delegating both
 * directions to DecimalSerializer.
 */
package com.meldalio.dawn.registry.generated.medication.insulin

import com.quanoto.rmf.dawn.serialization.DecimalSerializer

import kotlinx.serialization.KSerializer

import kotlinx.serialization.descriptors.SerialDescriptor

import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

public object InsulinAmountV1KSerializer : KSerializer<InsulinAmount> {
    /**
     * Reusing the descriptor of DecimalSerializer makes the amount look like a plain decimal
     * wherever it is nested, as in the food and correction elements of BolusAdviceV1.
     */
    override val descriptor: SerialDescriptor = DecimalSerializer.descriptor

    override fun serialize(encoder: Encoder, value: InsulinAmount) {
        encoder.encodeSerializableValue(DecimalSerializer, value.value);
    }

    override fun deserialize(decoder: Decoder): InsulinAmount {
        val decimal = decoder.decodeSerializableValue(DecimalSerializer);
        return InsulinAmount(decimal);
    }
}
