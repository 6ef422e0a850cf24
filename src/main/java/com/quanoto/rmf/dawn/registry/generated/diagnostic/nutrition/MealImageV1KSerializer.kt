/*
 * Maps a MealImage to and from a bare string holding its id, so the encoded form has no object
 * wrapper or field name.
 */
package com.quanoto.rmf.dawn.registry.generated.diagnostic.nutrition

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object MealImageV1KSerializer : KSerializer<MealImage> {
    /**
     * Reusing the String descriptor declares a primitive string, which matches what serialize
     * writes.
     */
    override val descriptor = String.serializer().descriptor

    override fun serialize(encoder: Encoder, value: MealImage) {
        encoder.encodeString(value.id)
    }

    override fun deserialize(decoder: Decoder): MealImage {
        return MealImage(id = decoder.decodeString())
    }
}
