/*
 * Converts a Note to and from one bare string, its value, with no surrounding structure, so the
 * encoded form is just that text.
 */
package com.meldalio.dawn.registry.generated.context

import kotlinx.serialization.KSerializer

import kotlinx.serialization.descriptors.SerialDescriptor

import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

import mx.w1_2

public object NoteV1KSerializer : KSerializer<Note> {
    override val descriptor: SerialDescriptor = w1_2.b

    override fun serialize(encoder: Encoder, value: Note) {
        encoder.encodeString(value.value)
    }

    /**
     * Reads back the single string that serialize wrote and passes it as the only constructor
     * argument.
     */
    override fun deserialize(decoder: Decoder): Note {
        return Note(
            decoder.decodeString()
        )
    }

}
