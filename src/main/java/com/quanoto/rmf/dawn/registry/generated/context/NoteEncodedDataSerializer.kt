/*
 * Chooses the Note serializer by format version. Writing always delegates to version 1, and
 * reading picks the serializer that matches the data's version.
 */
package com.quanoto.rmf.dawn.registry.generated.context

import com.quanoto.rmf.dawn.serialization.EncodedData
import com.quanoto.rmf.dawn.serialization.EncodedDataSerializer
import com.quanoto.rmf.dawn.UnknownEncodedTypeVersionException
import kotlin.reflect.KClass

public object NoteEncodedDataSerializer : EncodedDataSerializer<Note> {

  override val type: KClass<Note> = Note::class

  /**
   * This must equal the EncodedTypeCode passed to NoteV1EncodedDataSerializer.
   */
  override val code: UShort = 644u

  override fun serialize(`value`: Note): EncodedData = NoteV1EncodedDataSerializer.serialize(
      value
    )

  override fun deserialize(`data`: EncodedData): Note {
    val version = data.version
    // The version is converted to UByte and then to Int before matching. A value of 1 selects
    // version 1, and any other value throws with this code and the version.
    return when (version.toUByte().toInt()) {
      1 -> NoteV1EncodedDataSerializer.deserialize(data)
      else -> throw UnknownEncodedTypeVersionException(code = code, version = version)
    }
  }

  override val sealedTypes: List<KClass<out Note>>
    get() = emptyList()
}
