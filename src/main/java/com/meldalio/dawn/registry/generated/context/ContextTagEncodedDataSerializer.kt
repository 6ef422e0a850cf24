/*
 * Top-level encoded-data serializer for ContextTag under type code 649. serialize delegates to
 * ContextTagV1EncodedDataSerializer, and deserialize accepts only data whose masked version is 1,
 * throwing UnknownEncodedTypeVersionException otherwise.
 */
package com.meldalio.dawn.registry.generated.context

import com.quanoto.rmf.dawn.serialization.toInt

import com.quanoto.rmf.dawn.UnknownEncodedTypeVersionException
import com.quanoto.rmf.dawn.serialization.EncodedData
import com.quanoto.rmf.dawn.serialization.EncodedDataSerializer
import com.quanoto.rmf.dawn.serialization.EncodedTypeCode
import kotlin.reflect.KClass

@PublishedApi
internal object ContextTagEncodedDataSerializer: EncodedDataSerializer<ContextTag> {
  override val type: KClass<ContextTag> = ContextTag::class

  override val code: EncodedTypeCode = EncodedTypeCode(649)

  override fun serialize(value: ContextTag): EncodedData {
    return ContextTagV1EncodedDataSerializer.serialize(value)
  }

  override fun deserialize(data: EncodedData): ContextTag {
    val version = data.version
    // Masking with 0xFF keeps only the low byte, so a version of 257 is treated as 1.
    return when (version.toInt() and 0xFF) {
      1 -> ContextTagV1EncodedDataSerializer.deserialize(data)
      else -> throw UnknownEncodedTypeVersionException(
        code = code,
        version = version,
      )
    }
  }
}
