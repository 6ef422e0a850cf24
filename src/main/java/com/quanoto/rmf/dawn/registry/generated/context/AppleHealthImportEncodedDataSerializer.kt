/*
 * Routes AppleHealthImport encoding through a version check: serialize always goes through the
 * version-1 serializer, and deserialize accepts only data whose version is 1.
 */
package com.quanoto.rmf.dawn.registry.generated.context

import com.quanoto.rmf.dawn.UnknownEncodedTypeVersionException
import kotlin.reflect.KClass
import com.quanoto.rmf.dawn.serialization.EncodedDataSerializer
import com.quanoto.rmf.dawn.serialization.EncodedData

object AppleHealthImportEncodedDataSerializer : EncodedDataSerializer<AppleHealthImport> {
  override val type: KClass<*> = AppleHealthImport::class

  /**
   * Same type code, 666, as the one passed to AppleHealthImportV1EncodedDataSerializer.
   */
  override val code: UShort = 666u

  override val sealedTypes: List<KClass<*>>
    get() = emptyList()

  override fun deserialize(data: EncodedData): AppleHealthImport {
    val version = data.version
    // For example, data with version 2 throws with code 666 and version 2.
    return if (version.toUInt() != 1u) {
      throw UnknownEncodedTypeVersionException(code, version)
    } else {
      AppleHealthImportV1EncodedDataSerializer.deserialize(data)
    }
  }

  override fun serialize(value: AppleHealthImport): EncodedData =
      AppleHealthImportV1EncodedDataSerializer.serialize(value)
}
