/*
 * Encodes a CarbohydrateAmount as its bare float by handing value to SpecialTokenFloatSerializer,
 * and wraps the decoded float back up on the way in. The descriptor is borrowed from that
 * serializer, so formats see a primitive float, not an object with a value field.
 */
package com.meldalio.dawn.registry.generated.diagnostic.nutrition

import com.quanoto.rmf.dawn.serialization.SpecialTokenFloatSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object CarbohydrateAmountV1KSerializer : KSerializer<CarbohydrateAmount> {

    override val descriptor: SerialDescriptor = SpecialTokenFloatSerializer.descriptor

    override fun deserialize(decoder: Decoder): CarbohydrateAmount {
        return CarbohydrateAmount(decoder.decodeSerializableValue(SpecialTokenFloatSerializer))
    }

    override fun serialize(encoder: Encoder, value: CarbohydrateAmount) {
        encoder.encodeSerializableValue(SpecialTokenFloatSerializer, value.value)
    }

}
