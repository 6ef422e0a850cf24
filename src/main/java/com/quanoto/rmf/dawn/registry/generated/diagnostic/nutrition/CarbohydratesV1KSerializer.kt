/*
 * Writes Carbohydrates as just its amount, so the version 1 payload is a single float, and reading
 * wraps the decoded amount back up.
 */
package com.quanoto.rmf.dawn.registry.generated.diagnostic.nutrition

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

public object CarbohydratesV1KSerializer : KSerializer<Carbohydrates> {
    /**
     * Shares the amount's descriptor because nothing else is added around it.
     */
    override val descriptor: SerialDescriptor = CarbohydrateAmountV1KSerializer.descriptor

    override fun deserialize(decoder: Decoder): Carbohydrates = Carbohydrates(decoder.decodeSerializableValue(CarbohydrateAmountV1KSerializer))

    override fun serialize(encoder: Encoder, `value`: Carbohydrates) = encoder.encodeSerializableValue(CarbohydrateAmountV1KSerializer, `value`.amount)
}
