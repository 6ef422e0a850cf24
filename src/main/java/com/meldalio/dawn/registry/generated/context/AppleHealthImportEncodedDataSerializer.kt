/*
 * Top-level encoded-data serializer for AppleHealthImport under type code 666. serialize always
 * goes through the V1 encoded-data serializer, while deserialize picks a decoder by the version
 * stored in the data and throws for any version it does not handle.
 */
package com.meldalio.dawn.registry.generated.context

import com.quanoto.rmf.dawn.serialization.toInt

import com.quanoto.rmf.dawn.registry.generated.context.AppleHealthImportV1EncodedDataSerializer

import com.quanoto.rmf.dawn.UnknownEncodedTypeVersionException
import com.quanoto.rmf.dawn.serialization.EncodedData
import com.quanoto.rmf.dawn.serialization.EncodedDataSerializer
import com.quanoto.rmf.dawn.serialization.EncodedTypeCode
import kotlin.reflect.KClass

internal object AppleHealthImportEncodedDataSerializer: EncodedDataSerializer<AppleHealthImport> {
  override val type: KClass<AppleHealthImport> = AppleHealthImport::class

  /**
   * Reported in UnknownEncodedTypeVersionException, together with the offending version, when
   * decoding fails.
   */
  override val code: EncodedTypeCode = EncodedTypeCode(666)

  override fun serialize(value: AppleHealthImport): EncodedData {
    return AppleHealthImportV1EncodedDataSerializer.serialize(value)
  }

  override fun deserialize(data: EncodedData): AppleHealthImport {
    val version = data.version
    // Only the low 8 bits of the version are compared, so if toInt() gives 257 (0x101), masking
    // yields 1 and the data is decoded as V1.
    return when (version.toInt() and 0xFF) {
      1 -> AppleHealthImportV1EncodedDataSerializer.deserialize(data)
      else -> throw UnknownEncodedTypeVersionException(
        code = code,
        version = version,
      )
    }
  }
}
