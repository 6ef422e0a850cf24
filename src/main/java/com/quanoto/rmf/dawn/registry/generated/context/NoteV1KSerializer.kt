/*
 * Maps a Note to its bare content string and back. Any decoded string becomes a Note holding
 * exactly that text, and no other fields are written.
 */
package com.quanoto.rmf.dawn.registry.generated.context

import com.meldalio.dawn.registry.generated.context.Note

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * A custom serializer to flatten/inline the actual Note type value class.
 */
public object NoteV1KSerializer : KSerializer<Note> {

  /**
   * Reusing String's descriptor makes formats treat Note as a primitive string rather than a
   * structure.
   */
  override val descriptor: SerialDescriptor = String.serializer().descriptor

  override fun deserialize(decoder: Decoder): Note = with(decoder) {
    Note(
      decodeString(),
    )
  }

  override fun serialize(encoder: Encoder, value: Note) {
    with(encoder) {
      encodeString(value.content)
    }
  }
}
