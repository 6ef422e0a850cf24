/*
 * Chooses the serializer for CgmMeasurement by version. Version 1 is read through
 * CgmMeasurementV1EncodedDataSerializer, and every write uses it.
 */
package com.quanoto.rmf.dawn.registry.generated.diagnostic.glucose.cgm

import com.quanoto.rmf.dawn.serialization.EncodedData
import com.quanoto.rmf.dawn.serialization.EncodedDataSerializer
import com.quanoto.rmf.dawn.UnknownEncodedTypeVersionException
import kotlin.reflect.KClass

public object CgmMeasurementEncodedDataSerializer : EncodedDataSerializer<CgmMeasurement> {
  public override val type: KClass<*> =
      CgmMeasurement::class
  
  /**
   * This is the same type code, 100, as CgmMeasurementV1EncodedDataSerializer.
   */
  public override val code: Short = 100.toShort()
  
  public override val sealedTypes: List<KClass<*>> = emptyList<KClass<*>>()
  
  /**
   * Version 1 is the only accepted value. Any other, such as 2, throws
   * UnknownEncodedTypeVersionException carrying code 100 and the version read.
   */
  public override fun deserialize(data: EncodedData): CgmMeasurement = if ((data.version.toUByte().toInt())
      == 1) CgmMeasurementV1EncodedDataSerializer.deserialize(data) else throw
      UnknownEncodedTypeVersionException(typeCode = code, versionCode = data.version)
  
  public override fun serialize(`value`: CgmMeasurement): EncodedData =
      CgmMeasurementV1EncodedDataSerializer.serialize(`value`)
}
