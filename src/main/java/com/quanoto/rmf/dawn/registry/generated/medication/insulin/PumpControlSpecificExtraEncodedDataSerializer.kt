/*
 * Routes PumpControlSpecificExtra to and from EncodedData under type code 842. Writing always goes
 * through the version 1 serializer, and reading picks the serializer from the stored version.
 */
package com.quanoto.rmf.dawn.registry.generated.medication.insulin

import com.quanoto.rmf.dawn.serialization.EncodedData
import com.quanoto.rmf.dawn.serialization.EncodedDataSerializer
import com.quanoto.rmf.dawn.UnknownEncodedTypeVersionException
import kotlin.reflect.KClass

public object PumpControlSpecificExtraEncodedDataSerializer :
  EncodedDataSerializer<PumpControlSpecificExtra> {
  override val type: KClass<*> = PumpControlSpecificExtra::class

  override val code: Short = 842

  override val sealedTypes: List<KClass<*>> = listOf()

  /**
   * Only the low eight bits of the version are compared. Any value other than 1 throws with code
   * 842 and the unmasked version.
   */
  override fun deserialize(data: EncodedData): PumpControlSpecificExtra = when (data.version.toInt() and 0xFF) {
    1 -> PumpControlSpecificExtraV1EncodedDataSerializer.deserialize(data)
    else -> throw UnknownEncodedTypeVersionException(type = code, version = data.version)
  }

  public fun serialize(data: PumpControlSpecificExtra): EncodedData =
    PumpControlSpecificExtraV1EncodedDataSerializer.serialize(data)

  override fun serialize(data: Any): EncodedData = serialize(data as PumpControlSpecificExtra)
}
