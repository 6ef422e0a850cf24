/*
 * Maps InsulinAmount to and from the decimal form handled by DecimalSerializer, converting through
 * DecimalValue in each direction.
 */
package com.quanoto.rmf.dawn.registry.generated.medication.insulin

import app.serialization.DecimalSerializer
import datamodel.DecimalValue
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object InsulinAmountV1KSerializer : KSerializer<InsulinAmount> {
    /**
     * Reuses DecimalSerializer's descriptor, so formats see an InsulinAmount exactly as a plain
     * decimal.
     */
    override val descriptor: SerialDescriptor = DecimalSerializer.descriptor

    /**
     * Only the decoded value's amount is kept.
     */
    override fun deserialize(decoder: Decoder) : InsulinAmount =
        InsulinAmount(decoder.decodeSerializableValue(DecimalSerializer.instance).amount)

    override fun serialize(encoder: Encoder, value: InsulinAmount) =
        encoder.encodeSerializableValue(DecimalSerializer.instance, DecimalValue(value.value))
}
