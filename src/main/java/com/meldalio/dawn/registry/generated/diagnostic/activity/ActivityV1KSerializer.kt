/*
 * Encodes an Activity as a three-element structure: description and intensity are nullable and
 * activityType is required. The element descriptors come from String,
 * ActivityIntensityV1KSerializer and ActivityTypeV1KSerializer. Both methods address elements by
 * the indices 0, 1 and 2, which the order of the element calls in descriptor fixes. deserialize
 * reads the elements in exactly that order and then checks for the end of the structure.
 */
package com.meldalio.dawn.registry.generated.diagnostic.activity

import com.quanoto.rmf.dawn.serialization.decodeElementIndexStrictly
import com.quanoto.rmf.dawn.serialization.requireEnd
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

public object ActivityV1KSerializer : KSerializer<Activity> {

  /**
   * Reordering or inserting elements here shifts the indices hard-coded in both serialize and
   * deserialize, so all three places must change together.
   */
  public override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
    serialName = "ActivityV1",
  ) {
    element(
      elementName = "description",
      descriptor = String.serializer().descriptor,
      isOptional = true,
    )
    element(
      elementName = "intensity",
      descriptor = ActivityIntensityV1KSerializer.descriptor,
      isOptional = true,
    )
    element(
      elementName = "activityType",
      descriptor = ActivityTypeV1KSerializer.descriptor,
      isOptional = false,
    )
  }

  override fun deserialize(decoder: Decoder): Activity {
    val compositeDecoder = decoder.beginStructure(descriptor)
    // Elements are expected strictly in declaration order.
    val deserializedDescription = compositeDecoder.decodeNullableSerializableElement(descriptor, compositeDecoder.decodeElementIndexStrictly(descriptor, 0), String.serializer(), null)
    val deserializedIntensity = compositeDecoder.decodeNullableSerializableElement(descriptor, compositeDecoder.decodeElementIndexStrictly(descriptor, 1), ActivityIntensityV1KSerializer, null)
    val deserializedActivityType = compositeDecoder.decodeSerializableElement(descriptor, compositeDecoder.decodeElementIndexStrictly(descriptor, 2), ActivityTypeV1KSerializer, null)
    // The Activity is built first, then requireEnd and endStructure run on the decoder. The
    // Activity is returned only if both calls complete without throwing.
    return Activity(deserializedDescription, deserializedIntensity, deserializedActivityType).also {
      compositeDecoder.requireEnd(descriptor)
      compositeDecoder.endStructure(descriptor)
    }
  }

  override fun serialize(encoder: Encoder, value: Activity) {
    val compositeEncoder = encoder.beginStructure(descriptor)
    // description and intensity go through the nullable call, so a null value is passed to the
    // encoder at its index rather than this method skipping the element. activityType uses the
    // non-nullable call.
    compositeEncoder.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.description)
    compositeEncoder.encodeNullableSerializableElement(descriptor, 1, ActivityIntensityV1KSerializer, value.intensity)
    compositeEncoder.encodeSerializableElement(descriptor, 2, ActivityTypeV1KSerializer, value.activityType)
    compositeEncoder.endStructure(descriptor)
  }
}
