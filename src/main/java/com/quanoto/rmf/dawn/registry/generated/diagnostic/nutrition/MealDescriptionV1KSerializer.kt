/*
 * Serializes a MealDescription as a plain string, using the String descriptor so the payload
 * carries no wrapper. Reading builds a MealDescription from whatever string the decoder returns,
 * including an empty one.
 */
package com.quanoto.rmf.dawn.registry.generated.diagnostic.nutrition

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

public object MealDescriptionV1KSerializer : KSerializer<MealDescription> {
    override val descriptor: SerialDescriptor = String.serializer().descriptor

    override fun deserialize(decoder: Decoder): MealDescription = MealDescription(decoder.decodeString())

    override fun serialize(encoder: Encoder, `value`: MealDescription) = encoder.encodeString(`value`.content)
}
