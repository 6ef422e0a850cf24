/*
 * Routes CgmSessionData to and from EncodedData. Decoding dispatches on the stored version, while
 * encoding always goes through the version 1 serializer.
 */
package com.quanoto.rmf.dawn.registry.generated.diagnostic.glucose.cgm

import com.quanoto.rmf.dawn.UnknownEncodedTypeVersionException
import kotlin.reflect.KClass
import com.quanoto.rmf.dawn.serialization.EncodedData
import com.quanoto.rmf.dawn.serialization.EncodedDataSerializer

/**
 * WARNING: GENERATED CODE.
 *
 * Encoded data serializer for CgmSessionData.
 */
public object CgmSessionDataEncodedDataSerializer :
    EncodedDataSerializer<CgmSessionData> {
  override val type: KClass<CgmSessionData> = CgmSessionData::class

  /**
   * Kept equal to the EncodedTypeCode(277) given to the version 1 wrapper.
   */
  override val code: Short = 277

  override val sealedTypes: List<KClass<*>> = listOf()

  override fun deserialize(data: EncodedData): CgmSessionData {
    // Masking with 0xFF keeps the low eight bits, so the value is in 0..255. Only 1 is handled,
    // and any other value throws with the unmasked version.
    val version = data.version.toInt() and 0xFF
    return when (version) {
      1 -> CgmSessionDataV1EncodedDataSerializer.deserialize(data)
      else -> throw UnknownEncodedTypeVersionException(code, data.version)
    }
  }

  override fun serialize(value: CgmSessionData): EncodedData {
    return CgmSessionDataV1EncodedDataSerializer.serialize(value)
  }
}
