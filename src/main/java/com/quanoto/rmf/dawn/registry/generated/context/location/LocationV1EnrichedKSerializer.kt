/*
 * Encodes Location.Enriched as a two-element structure: a description string at index 0 and
 * coordinates at index 1, with the coordinates handed to GeographicalCoordinatesV1KSerializer.
 * serialize and deserialize both follow the element order of the descriptor. Decoding asks
 * decodeElementIndexStrictly for each index in turn, then calls requireEnd.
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

internal object LocationV1EnrichedKSerializer : KSerializer<Location.Enriched> {
    /**
     * ENRICHED is this variant's serial name within LocationV1KSerializer, and the order of the
     * elements here fixes the indices 0 and 1 used below.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("ENRICHED") {
        element<String>("description")
        element("coordinates", GeographicalCoordinatesV1KSerializer.descriptor)
    }

    override fun serialize(encoder: Encoder, value: Location.Enriched) {
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.description)
            encodeSerializableElement(descriptor, 1, GeographicalCoordinatesV1KSerializer, value.coordinates)
        }
    }

    override fun deserialize(decoder: Decoder): Location.Enriched {
        return decoder.decodeStructure(descriptor) {
            // Constructor arguments are evaluated left to right, so description is decoded before
            // coordinates, which matches index 0 and then index 1.
            val enriched = Location.Enriched(
                decodeStringElement(descriptor, decodeElementIndexStrictly(descriptor, 0)),
                decodeSerializableElement(descriptor, decodeElementIndexStrictly(descriptor, 1), GeographicalCoordinatesV1KSerializer),
            )
            requireEnd(descriptor)
            enriched
        }
    }
}
