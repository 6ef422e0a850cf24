/*
 * Converts CgmSessionData to and from a three-element kotlinx structure, and is the serializer the
 * version 1 EncodedData wrapper uses. The descriptor fixes each element's name and index.
 * Deserialize reads indexes 0, 1 and 2 in that order and builds the object, and serialize writes
 * the same indexes from the object's fields, so both methods must stay aligned with the
 * descriptor.
 */
package com.quanoto.rmf.dawn.registry.generated.diagnostic.glucose.cgm

import com.quanoto.rmf.dawn.serialization.decodeElementIndexStrictly
import com.quanoto.rmf.dawn.serialization.requireEnd
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import com.quanoto.rmf.dawn.time.Timestamp

/**
 * WARNING: GENERATED CODE.
 *
 * Version 1 KSerializer for CgmSessionData.
 */
public object CgmSessionDataV1KSerializer : KSerializer<CgmSessionData> {
  /**
   * The element order here sets the indexes 0, 1 and 2 used below, and all three elements are
   * marked as required.
   */
  override val descriptor: SerialDescriptor =
      buildClassSerialDescriptor("CgmSessionDataV1") {
        element("sessionStartTime", Timestamp.serializer().descriptor, isOptional = false)
        element("expectedRunTime", Long.serializer().descriptor, isOptional = false)
        element("sessionEndTime", Timestamp.serializer().descriptor, isOptional = false)
      }

  override fun deserialize(decoder: Decoder): CgmSessionData {
    val composite = decoder.beginStructure(descriptor)
    // Elements are read strictly in declaration order.
    val sessionStartTimeValue =
        composite.decodeSerializableElement(
            descriptor, composite.decodeElementIndexStrictly(descriptor, 0), Timestamp.serializer())
    val expectedRunTimeValue =
        composite.decodeLongElement(descriptor, composite.decodeElementIndexStrictly(descriptor, 1))
    val sessionEndTimeValue =
        composite.decodeSerializableElement(
            descriptor, composite.decodeElementIndexStrictly(descriptor, 2), Timestamp.serializer())

    val result = CgmSessionData(
        sessionStartTimeValue,
        expectedRunTimeValue,
        sessionEndTimeValue,
    )
    composite.requireEnd(descriptor)
    composite.endStructure(descriptor)
    return result
  }

  override fun serialize(encoder: Encoder, value: CgmSessionData) {
    val composite = encoder.beginStructure(descriptor)
    composite.encodeSerializableElement(
        descriptor, 0, Timestamp.serializer(), value.sessionStartTime)
    // expectedRunTime is written as a primitive Long at index 1, matching the decodeLongElement
    // call on the read side.
    composite.encodeLongElement(descriptor, 1, value.expectedRunTime)
    composite.encodeSerializableElement(
        descriptor, 2, Timestamp.serializer(), value.sessionEndTime)
    composite.endStructure(descriptor)
  }
}
