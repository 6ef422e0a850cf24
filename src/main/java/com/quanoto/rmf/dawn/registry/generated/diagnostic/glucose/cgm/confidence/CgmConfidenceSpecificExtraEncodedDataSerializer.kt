/*
 * Routes CgmConfidenceSpecificExtra to and from EncodedData under type code 101. Decoding
 * dispatches on the stored version, and encoding always goes through the version 1 serializer.
 */
package com.quanoto.rmf.dawn.registry.generated.diagnostic.glucose.cgm.confidence

import com.quanoto.rmf.dawn.UnknownEncodedTypeVersionException
import kotlin.reflect.KClass
import com.quanoto.rmf.dawn.serialization.EncodedData
import com.quanoto.rmf.dawn.serialization.EncodedDataSerializer

/**
 * WARNING: GENERATED CODE.
 *
 * Encoded data serializer for CgmConfidenceSpecificExtra.
 */
public object CgmConfidenceSpecificExtraEncodedDataSerializer :
    EncodedDataSerializer<CgmConfidenceSpecificExtra> {
  override val type: KClass<CgmConfidenceSpecificExtra> = CgmConfidenceSpecificExtra::class

  override val code: Short = 101

  override val sealedTypes: List<KClass<*>> = listOf()

  override fun deserialize(data: EncodedData): CgmConfidenceSpecificExtra {
    // Masking with 0xFF keeps the low eight bits, so the value is in 0..255. Only 1 is handled,
    // and any other value throws with the code and the unmasked version.
    val version = data.version.toInt() and 0xFF
    return when (version) {
      1 -> CgmConfidenceSpecificExtraV1EncodedDataSerializer.deserialize(data)
      else -> throw UnknownEncodedTypeVersionException(code, data.version)
    }
  }

  override fun serialize(value: CgmConfidenceSpecificExtra): EncodedData {
    return CgmConfidenceSpecificExtraV1EncodedDataSerializer.serialize(value)
  }
}
