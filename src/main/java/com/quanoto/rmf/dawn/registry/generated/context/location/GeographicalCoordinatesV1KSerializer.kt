/*
 * Encodes GeographicalCoordinates as a two-element structure named GeographicalCoordinatesV1, with
 * latitude at index 0 and longitude at index 1, each written through FloatSerializer. Deserialize
 * reads the indices in the same order that serialize writes them, then checks for the end of the
 * structure before returning.
 */
package com.quanoto.rmf.dawn.registry.generated.context.location

import codec.FloatSerializer
import icons2.expectElementIndex
import icons2.expectEndOfStructure
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

public object GeographicalCoordinatesV1KSerializer : KSerializer<GeographicalCoordinates> {
  override val descriptor: SerialDescriptor = buildClassSerialDescriptor("GeographicalCoordinatesV1")
      {
    // Both elements are required, and neither coordinate is optional or nullable in the data
    // class.
    element("latitude", FloatSerializer.descriptor, isOptional = false)
    element("longitude", FloatSerializer.descriptor, isOptional = false)
  }

  override fun serialize(encoder: Encoder, `value`: GeographicalCoordinates) =
      encoder.encodeStructure(descriptor) {
    encodeSerializableElement(descriptor, 0, FloatSerializer, value.latitude)
    encodeSerializableElement(descriptor, 1, FloatSerializer, value.longitude)
  }

  override fun deserialize(decoder: Decoder) = decoder.decodeStructure(descriptor) {
    // The read order must mirror the write order in serialize, since each read names a fixed
    // index.
    val latitude = decodeSerializableElement(descriptor, expectElementIndex(descriptor, 0),
        FloatSerializer)
    val longitude = decodeSerializableElement(descriptor, expectElementIndex(descriptor, 1),
        FloatSerializer)
    val geographicalCoordinates = GeographicalCoordinates(latitude = latitude, longitude = longitude)
    expectEndOfStructure(descriptor)
    return@decodeStructure geographicalCoordinates
  }
}
