/*
 * Serializes CgmConfidenceMeasurementQuality as a bare float by delegating both directions to
 * FloatValueSerializer, wrapping or unwrapping the Float.
 */
package com.quanoto.rmf.dawn.registry.generated.diagnostic.glucose.cgm.confidence

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import serialization.FloatValueSerializer

/**
 * WARNING: GENERATED CODE.
 *
 * Version 1 KSerializer for CgmConfidenceMeasurementQuality.
 */
public object CgmConfidenceMeasurementQualityV1KSerializer : KSerializer<CgmConfidenceMeasurementQuality> {
  /**
   * Reuses the float descriptor, so the wrapper adds no structure or serial name of its own to the
   * encoded form.
   */
  override val descriptor: SerialDescriptor =
      FloatValueSerializer.descriptor

  override fun deserialize(decoder: Decoder): CgmConfidenceMeasurementQuality =
      CgmConfidenceMeasurementQuality(decoder.decodeSerializableValue(FloatValueSerializer))

  override fun serialize(encoder: Encoder, value: CgmConfidenceMeasurementQuality) {
    encoder.encodeSerializableValue(FloatValueSerializer, value.value)
  }
}
