/*
 * Defines the version 1 layout of GeographicalCoordinates for kotlinx.serialization as two
 * elements, latitude then longitude. Both elements use SpecialTokenFloatSerializer instead of the
 * built-in Float serializer. The decoder reads index 0 and then index 1 through
 * decodeElementIndexStrictly, builds the object, and then calls requireEnd. The encoder writes the
 * same two indices in the same order.
 */
package com.meldalio.dawn.registry.generated.context.location

import com.quanoto.rmf.dawn.serialization.SpecialTokenFloatSerializer
import com.quanoto.rmf.dawn.serialization.decodeElementIndexStrictly
import com.quanoto.rmf.dawn.serialization.requireEnd

import kotlinx.serialization.KSerializer

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor

import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

object GeographicalCoordinatesV1KSerializer : KSerializer<GeographicalCoordinates> {

    /**
     * Both elements take SpecialTokenFloatSerializer's descriptor, which matches the serializer
     * passed in every decode and encode call below; changing one means changing the others.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("GeographicalCoordinatesV1") {
        element("latitude", SpecialTokenFloatSerializer.descriptor)
        element("longitude", SpecialTokenFloatSerializer.descriptor)
    }

    override fun deserialize(decoder: Decoder): GeographicalCoordinates = decoder.decodeStructure(descriptor) {
        val latitude = decodeSerializableElement(
            descriptor,
            decodeElementIndexStrictly(descriptor, 0),
            SpecialTokenFloatSerializer,
            null,
        )
        val longitude = decodeSerializableElement(
            descriptor,
            decodeElementIndexStrictly(descriptor, 1),
            SpecialTokenFloatSerializer,
            null,
        )
        // Named arguments keep index 0 bound to latitude and index 1 bound to longitude.
        val coordinates = GeographicalCoordinates(
            latitude = latitude,
            longitude = longitude,
        )
        requireEnd(descriptor)
        coordinates
    }

    /**
     * For example, coordinates (51.5, -0.1) are written as latitude 51.5 at index 0 and then
     * longitude -0.1 at index 1.
     */
    override fun serialize(encoder: Encoder, value: GeographicalCoordinates) = encoder.encodeStructure(descriptor) {
        encodeSerializableElement(descriptor, 0, SpecialTokenFloatSerializer, value.latitude)
        encodeSerializableElement(descriptor, 1, SpecialTokenFloatSerializer, value.longitude)
    }
}
