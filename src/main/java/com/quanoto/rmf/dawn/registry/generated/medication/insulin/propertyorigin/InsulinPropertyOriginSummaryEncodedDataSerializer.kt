/*
 * Versioned entry point for InsulinPropertyOriginSummary. deserialize dispatches on the version
 * stored in EncodedData, and serialize always writes through the version 1 serializer. Only
 * version 1 is recognised, so data stored under any other version fails to load.
 */
package com.quanoto.rmf.dawn.registry.generated.medication.insulin.propertyorigin

import com.quanoto.rmf.dawn.serialization.EncodedData
import com.quanoto.rmf.dawn.serialization.EncodedDataSerializer
import com.quanoto.rmf.dawn.UnknownEncodedTypeVersionException
import kotlin.reflect.KClass

object InsulinPropertyOriginSummaryEncodedDataSerializer : EncodedDataSerializer<InsulinPropertyOriginSummary> {
  /**
   * Must match the EncodedTypeCode(232) that the version 1 serializer is built with.
   */
  override val code: UShort = 232u

  override val type: KClass<InsulinPropertyOriginSummary> = InsulinPropertyOriginSummary::class

  override val sealedTypes: List<KClass<out InsulinPropertyOriginSummary>> = listOf()

  override fun deserialize(data: EncodedData): InsulinPropertyOriginSummary =
    when (data.version.toInt()) {
      1 -> insulinPropertyOriginSummaryV1EncodedDataSerializer.deserialize(data)
      else -> throw UnknownEncodedTypeVersionException(code = code, version = data.version)
    }

  override fun serialize(value: InsulinPropertyOriginSummary): EncodedData {
    return insulinPropertyOriginSummaryV1EncodedDataSerializer.serialize(value)
  }
}
