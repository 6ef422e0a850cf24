/*
 * Encodes Location.Coordinates as a structure with one element, coordinates, whose content is
 * handed to GeographicalCoordinatesV1KSerializer. Decoding reads that element at the fixed index 0
 * through decodeElementIndexStrictly instead of a decodeElementIndex loop, then calls requireEnd
 * before returning.
 */
package com.quanoto.rmf.dawn.registry.generated.context.location

import com.meldalio.dawn.registry.generated.context.location.GeographicalCoordinatesV1KSerializer
import com.meldalio.dawn.registry.generated.context.location.Location

import com.quanoto.rmf.dawn.serialization.decodeElementIndexStrictly
import com.quanoto.rmf.dawn.serialization.requireEnd
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

internal object LocationV1CoordinatesKSerializer : KSerializer<Location.Coordinates> {
    /**
     * LocationV1KSerializer uses the serial name COORDINATES to recognise this variant, so
     * renaming it changes how encoded Location values are matched.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("COORDINATES") {
        element("coordinates", GeographicalCoordinatesV1KSerializer.descriptor)
    }

    override fun deserialize(decoder: Decoder): Location.Coordinates {
        return decoder.decodeStructure(descriptor) {
            val coordinates = Location.Coordinates(
                decodeSerializableElement(descriptor, decodeElementIndexStrictly(descriptor, 0), GeographicalCoordinatesV1KSerializer),
            )
            // requireEnd runs after the only element has been read and before the built value
            // leaves decodeStructure.
            requireEnd(descriptor)
            coordinates
        }
    }

    override fun serialize(encoder: Encoder, value: Location.Coordinates) {
        encoder.encodeStructure(descriptor) {
            encodeSerializableElement(descriptor, 0, GeographicalCoordinatesV1KSerializer, value.coordinates)
        }
    }
}
