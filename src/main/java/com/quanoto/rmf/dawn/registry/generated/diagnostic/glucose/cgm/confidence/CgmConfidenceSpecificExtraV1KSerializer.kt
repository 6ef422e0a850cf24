/*
 * Converts CgmConfidenceSpecificExtra to and from a three-element kotlinx structure: a UShort
 * timeOffset, an optional quality and a required status. Deserialize reads indexes 0, 1 and 2 in
 * turn, delegating quality and status to their own V1 serializers, and then builds the object.
 * Serialize writes the same indexes from the fields. The index positions come from the descriptor,
 * so any change there must be mirrored in both methods.
 */
package com.quanoto.rmf.dawn.registry.generated.diagnostic.glucose.cgm.confidence

import com.meldalio.dawn.registry.generated.diagnostic.glucose.cgm.confidence.status.CgmConfidenceStatusV1KSerializer
import com.quanoto.rmf.dawn.serialization.decodeElementIndexStrictly
import com.quanoto.rmf.dawn.serialization.requireEnd
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * WARNING: GENERATED CODE.
 *
 * Version 1 KSerializer for CgmConfidenceSpecificExtra.
 */
public object CgmConfidenceSpecificExtraV1KSerializer : KSerializer<CgmConfidenceSpecificExtra> {
  /**
   * Only quality is marked optional. Its descriptor comes from the quality serializer, so it
   * encodes as a bare float, and status uses the status serializer's descriptor.
   */
  override val descriptor: SerialDescriptor =
      buildClassSerialDescriptor("CgmConfidenceSpecificExtraV1") {
        element("timeOffset", UShort.serializer().descriptor, isOptional = false)
        element("quality", CgmConfidenceMeasurementQualityV1KSerializer.descriptor, isOptional = true)
        element("status", CgmConfidenceStatusV1KSerializer.descriptor, isOptional = false)
      }

  override fun deserialize(decoder: Decoder): CgmConfidenceSpecificExtra {
    val composite = decoder.beginStructure(descriptor)
    // Elements are read strictly in declaration order.
    val timeOffsetValue =
        composite.decodeSerializableElement(
            descriptor, composite.decodeElementIndexStrictly(descriptor, 0), UShort.serializer())
    // Read with the nullable decode call, so a null in the input yields a null quality instead of
    // failing.
    val qualityValue =
        composite.decodeNullableSerializableElement(
            descriptor, composite.decodeElementIndexStrictly(descriptor, 1),
            CgmConfidenceMeasurementQualityV1KSerializer)
    val statusValue =
        composite.decodeSerializableElement(
            descriptor, composite.decodeElementIndexStrictly(descriptor, 2), CgmConfidenceStatusV1KSerializer)

    val result = CgmConfidenceSpecificExtra(
        timeOffsetValue,
        qualityValue,
        statusValue,
    )
    composite.requireEnd(descriptor)
    composite.endStructure(descriptor)
    return result
  }

  override fun serialize(encoder: Encoder, value: CgmConfidenceSpecificExtra) {
    val composite = encoder.beginStructure(descriptor)
    composite.encodeSerializableElement(descriptor, 0, UShort.serializer(), value.timeOffset)
    // A null quality goes through the nullable encode call, which keeps index 1 paired with the
    // nullable read.
    composite.encodeNullableSerializableElement(
        descriptor, 1, CgmConfidenceMeasurementQualityV1KSerializer, value.quality)
    composite.encodeSerializableElement(
        descriptor, 2, CgmConfidenceStatusV1KSerializer, value.status)
    composite.endStructure(descriptor)
  }
}
