/*
 * Picks the serializer for CgmCommunicationInterval by version. Reading dispatches on the data's
 * version, and writing always uses version 1.
 */
package com.quanoto.rmf.dawn.registry.generated.diagnostic.glucose.cgm

import com.quanoto.rmf.dawn.serialization.EncodedData
import com.quanoto.rmf.dawn.serialization.EncodedDataSerializer
import com.quanoto.rmf.dawn.UnknownEncodedTypeVersionException
import kotlin.reflect.KClass

public object CgmCommunicationIntervalEncodedDataSerializer : EncodedDataSerializer<CgmCommunicationInterval> {
  public override val type: KClass<*> =
      CgmCommunicationInterval::class
  
  /**
   * This is the same type code, 262, given to CgmCommunicationIntervalV1EncodedDataSerializer.
   */
  public override val code: Short = 262.toShort()
  
  public override val sealedTypes: List<KClass<*>> = emptyList<KClass<*>>()
  
  /**
   * The version is compared as an unsigned value. Version 1 goes to the V1 serializer, and any
   * other, such as 2, throws UnknownEncodedTypeVersionException carrying code 262 and the version
   * read.
   */
  public override fun deserialize(data: EncodedData): CgmCommunicationInterval = if
      ((data.version.toUByte().toInt()) == 1) CgmCommunicationIntervalV1EncodedDataSerializer.deserialize(data) else
      throw UnknownEncodedTypeVersionException(typeCode = code, versionCode = data.version)
  
  public override fun serialize(`value`: CgmCommunicationInterval): EncodedData =
      CgmCommunicationIntervalV1EncodedDataSerializer.serialize(`value`)
}
