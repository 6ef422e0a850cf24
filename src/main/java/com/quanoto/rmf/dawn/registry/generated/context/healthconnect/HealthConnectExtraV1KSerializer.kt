/*
 * Writes and reads HealthConnectExtra for kotlinx.serialization as a three-element structure named
 * HealthConnectExtraV1. The descriptor fixes element indices 0 to 2, and both serialize and
 * deserialize walk them in that order, so the descriptor, writer and reader must change together.
 */
package com.quanoto.rmf.dawn.registry.generated.context.healthconnect

import et.TimeRangeFactory
import icons2.expectElementIndex
import icons2.expectEndOfStructure
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import yy.StringSerializer

public object HealthConnectExtraV1KSerializer : KSerializer<HealthConnectExtra> {
  override val descriptor: SerialDescriptor = buildClassSerialDescriptor("HealthConnectExtraV1") {
    element<String>("clientPackageName", isOptional = false)
    // It is marked optional to match the nullable clientRecordId, which is written and read
    // through the nullable element calls.
    element<String>("clientRecordId", isOptional = true)
    element("lastModifiedTime", TimeRangeFactory.serializer().descriptor, isOptional = false)
  }

  override fun serialize(encoder: Encoder, `value`: HealthConnectExtra) =
      encoder.encodeStructure(descriptor) {
    encodeStringElement(descriptor, 0, value.clientPackageName)
    encodeNullableSerializableElement(descriptor, 1, StringSerializer, value.clientRecordId)
    encodeSerializableElement(descriptor, 2, TimeRangeFactory.serializer(), value.lastModifiedTime)
  }

  override fun deserialize(decoder: Decoder) = decoder.decodeStructure(descriptor) {
    // Reads assume the order written by serialize: package name, then record id, then
    // lastModifiedTime.
    val clientPackageName = decodeStringElement(descriptor, expectElementIndex(descriptor, 0))
    val clientRecordId = decodeNullableSerializableElement(descriptor,
        expectElementIndex(descriptor, 1), StringSerializer)
    val lastModifiedTime = decodeSerializableElement(descriptor,
        expectElementIndex(descriptor, 2), TimeRangeFactory.serializer())
    val healthConnectExtra = HealthConnectExtra(clientPackageName = clientPackageName, clientRecordId
        = clientRecordId, lastModifiedTime = lastModifiedTime)
    // The end check runs after the object is built and before it is returned, so a result is
    // returned only once that check has run.
    expectEndOfStructure(descriptor)
    return@decodeStructure healthConnectExtra
  }
}
