/*
 * Encodes an Exercise as a bare string holding its description, reusing the String descriptor so
 * the payload has no surrounding structure or field name; decoding wraps whatever string is read
 * back into an Exercise.
 */
package com.meldalio.dawn.registry.generated.diagnostic.activity

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

public object ExerciseV1KSerializer : KSerializer<Exercise> {
    override val descriptor: SerialDescriptor = String.serializer().descriptor

    override fun serialize(encoder: Encoder, value: Exercise) {
        encoder.encodeString(value.description)
    }

    override fun deserialize(decoder: Decoder): Exercise {
        return Exercise(decoder.decodeString())
    }
}
