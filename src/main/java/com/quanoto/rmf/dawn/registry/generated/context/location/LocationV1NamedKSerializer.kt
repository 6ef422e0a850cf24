/*
 * Encodes Location.Named as a structure holding a single description string at index 0. Decoding
 * gets that index through decodeElementIndexStrictly and calls requireEnd once the string has been
 * read.
 */
package com.quanoto.rmf.dawn.registry.generated.context.location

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

internal object LocationV1NamedKSerializer : KSerializer<Location.Named> {
    /**
     * LocationV1KSerializer uses the serial name NAMED to pick this variant. Its element name,
     * description, is the same as the first element of the ENRICHED variant.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("NAMED") {
        element<String>("description")
    }

    override fun deserialize(decoder: Decoder): Location.Named {
        return decoder.decodeStructure(descriptor) {
            val named = Location.Named(decodeStringElement(descriptor, decodeElementIndexStrictly(descriptor, 0)))
            requireEnd(descriptor)
            named
        }
    }

    /**
     * Only index 0 is written here, so any element added to the descriptor must also be written
     * here.
     */
    override fun serialize(encoder: Encoder, value: Location.Named) {
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.description)
        }
    }
}
