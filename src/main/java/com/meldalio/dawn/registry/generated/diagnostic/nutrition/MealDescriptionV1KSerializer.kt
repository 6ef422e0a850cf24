/*
 * Writes a MealDescription as a bare string with String's own descriptor, so its content is
 * encoded without any surrounding object. Decoding wraps whatever string is read straight back
 * into a MealDescription.
 */
package com.meldalio.dawn.registry.generated.diagnostic.nutrition

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object MealDescriptionV1KSerializer : KSerializer<MealDescription> {

    override val descriptor: SerialDescriptor = String.serializer().descriptor

    override fun deserialize(decoder: Decoder): MealDescription {
        return MealDescription(decoder.decodeString())
    }

    override fun serialize(encoder: Encoder, value: MealDescription) {
        encoder.encodeString(value.content)
    }

}
