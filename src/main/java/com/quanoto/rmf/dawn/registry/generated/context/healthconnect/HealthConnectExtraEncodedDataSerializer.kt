/*
 * Maps HealthConnectExtra to and from EncodedData under type code 223, with no sealed subtypes.
 * Reading checks the stored version before delegating to the version 1 serializer, while writing
 * always delegates to it directly.
 */
package com.quanoto.rmf.dawn.registry.generated.context.healthconnect

import com.quanoto.rmf.dawn.serialization.EncodedData
import com.quanoto.rmf.dawn.serialization.EncodedDataSerializer
import com.quanoto.rmf.dawn.UnknownEncodedTypeVersionException
import kotlin.reflect.KClass

public object HealthConnectExtraEncodedDataSerializer : EncodedDataSerializer<HealthConnectExtra> {
  override val type: KClass<*> = HealthConnectExtra::class

  override val sealedTypes: List<KClass<*>> = emptyList()

  override val code: UShort = 223u

  override fun deserialize(data: EncodedData): HealthConnectExtra {
    val version = data.version
    // Only version 1 of the encoding is known
    if (version.toUByte().toUShort() != 1.toUShort()) throw
        UnknownEncodedTypeVersionException(code, version)
    return HealthConnectExtraV1EncodedDataSerializer.deserialize(data)
  }

  override fun serialize(value: HealthConnectExtra): EncodedData =
      HealthConnectExtraV1EncodedDataSerializer.serialize(value)
}
