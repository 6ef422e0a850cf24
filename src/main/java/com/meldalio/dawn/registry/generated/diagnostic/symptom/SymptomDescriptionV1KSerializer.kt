/*
 * Maps a SymptomDescription to and from a bare string in kotlinx.serialization, reusing the
 * built-in String descriptor so the value appears unwrapped.
 */
package com.meldalio.dawn.registry.generated.diagnostic.symptom

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object SymptomDescriptionV1KSerializer : KSerializer<SymptomDescription> {
    override val descriptor = String.serializer().descriptor

    /**
     * Any decoded string is accepted, including an empty one, because no check runs here or in the
     * constructor.
     */
    override fun deserialize(decoder: Decoder): SymptomDescription =
        SymptomDescription(decoder.decodeString())

    override fun serialize(encoder: Encoder, value: SymptomDescription) =
        encoder.encodeString(value.content)
}
