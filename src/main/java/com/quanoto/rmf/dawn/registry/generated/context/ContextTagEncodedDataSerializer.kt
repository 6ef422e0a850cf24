/*
 * Dispatches ContextTag encoding by version: serialize always writes through the version-1
 * serializer, and deserialize accepts version 1 only.
 */
package com.quanoto.rmf.dawn.registry.generated.context

import com.quanoto.rmf.dawn.UnknownEncodedTypeVersionException
import kotlin.reflect.KClass
import com.quanoto.rmf.dawn.serialization.EncodedDataSerializer
import com.quanoto.rmf.dawn.serialization.EncodedData

object ContextTagEncodedDataSerializer : EncodedDataSerializer<ContextTag> {
  override val type: KClass<*> = ContextTag::class

  /**
   * Same code, 649, as the one passed to ContextTagV1EncodedDataSerializer.
   */
  override val code: UShort = 649u

  override val sealedTypes: List<KClass<*>>
    get() = emptyList()

  override fun deserialize(data: EncodedData): ContextTag {
    val version = data.version
    // Any other version, for example 2, throws with code 649 and that version.
    return if (version.toUInt() != 1u) {
      throw UnknownEncodedTypeVersionException(code, version)
    } else {
      ContextTagV1EncodedDataSerializer.deserialize(data)
    }
  }

  override fun serialize(value: ContextTag): EncodedData = ContextTagV1EncodedDataSerializer.serialize(value)
}
