/*
 * Writes Carbohydrates as nothing more than its CarbohydrateAmount and reuses that serializer's
 * descriptor too, so the payload is the single float that SpecialTokenFloatSerializer produces.
 * Reading it back rebuilds both wrappers around that float.
 */
package com.meldalio.dawn.registry.generated.diagnostic.nutrition

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object CarbohydratesV1KSerializer : KSerializer<Carbohydrates> {

    override val descriptor: SerialDescriptor = CarbohydrateAmountV1KSerializer.descriptor

    override fun deserialize(decoder: Decoder): Carbohydrates {
        return Carbohydrates(decoder.decodeSerializableValue(CarbohydrateAmountV1KSerializer))
    }

    override fun serialize(encoder: Encoder, value: Carbohydrates) {
        encoder.encodeSerializableValue(CarbohydrateAmountV1KSerializer, value.amount)
    }

}
