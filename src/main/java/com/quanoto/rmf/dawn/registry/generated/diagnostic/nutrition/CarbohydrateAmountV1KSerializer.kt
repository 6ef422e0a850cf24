/*
 * Serializes a CarbohydrateAmount as its bare Float, unwrapping it on write and rewrapping it on
 * read.
 */
package com.quanoto.rmf.dawn.registry.generated.diagnostic.nutrition

import app.serialization.FloatSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

public object CarbohydrateAmountV1KSerializer : KSerializer<CarbohydrateAmount> {
    /**
     * Reusing the Float descriptor gives the encoded form the same shape as a plain float, with no
     * wrapper object.
     */
    override val descriptor: SerialDescriptor = FloatSerializer.descriptor

    override fun deserialize(decoder: Decoder): CarbohydrateAmount = CarbohydrateAmount(decoder.decodeSerializableValue(FloatSerializer))

    override fun serialize(encoder: Encoder, `value`: CarbohydrateAmount) = encoder.encodeSerializableValue(FloatSerializer, `value`.`value`)
}
