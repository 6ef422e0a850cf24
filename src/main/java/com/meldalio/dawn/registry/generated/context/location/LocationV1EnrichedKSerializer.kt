/*
 * Reads and writes Location.Enriched as a structure named "ENRICHED" with two elements: the string
 * "description" at index 0 and "coordinates" at index 1, delegated to
 * GeographicalCoordinatesV1KSerializer. Decoding takes the elements strictly in that order, builds
 * the value, then calls requireEnd before b on the composite.
 */
package com.meldalio.dawn.registry.generated.context.location

import com.quanoto.rmf.dawn.serialization.decodeElementIndexStrictly
import com.quanoto.rmf.dawn.serialization.requireEnd

import kotlinx.serialization.KSerializer

import kx.a_2
import kotlinx.serialization.descriptors.SerialDescriptor
import kx.i_2
import kx.l_2

import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

import mx.w1_2

import nw.r_2

internal object LocationV1EnrichedKSerializer : KSerializer<Location.Enriched> {

	override val descriptor: SerialDescriptor = run {
		val typeParameters = emptyArray<SerialDescriptor>()
		if (r_2.f1("ENRICHED")) {
			throw IllegalArgumentException("Blank serial names are prohibited")
		} else {
			val builder = a_2(
				"ENRICHED"
			)
			describeEnriched(builder)
			i_2(
				"ENRICHED",
				l_2.b,
				builder.c.size,
				at.r_2.g1(typeParameters),
				builder
			)
		}
	}

	/**
	 * The order of these calls sets the element indices. Serialize and deserialize hard-code 0 and
	 * 1, so reordering here means changing both.
	 */
	private fun describeEnriched(builder: a_2) {
		builder.a("description", w1_2.b, false)
		builder.a("coordinates", GeographicalCoordinatesV1KSerializer.descriptor, false)
	}

	override fun serialize(encoder: Encoder, value: Location.Enriched) {
		encoder.beginStructure(descriptor).also { composite ->
			composite.A(descriptor, 0, value.description)
			composite.z(descriptor, 1, GeographicalCoordinatesV1KSerializer, value.coordinates)

			composite.b(descriptor)
		}
	}

	override fun deserialize(decoder: Decoder): Location.Enriched {
		val composite = decoder.beginStructure(descriptor)

		val description = composite.decodeElementIndexStrictly(descriptor, 0).let { index ->
			composite.u(descriptor, index)
		}
		val coordinates = composite.decodeElementIndexStrictly(descriptor, 1).let { index ->
			composite.m<GeographicalCoordinates>(descriptor, index, GeographicalCoordinatesV1KSerializer, null)
		}
		// Both fields are read before the object is built, so an exception on either element means
		// no Location.Enriched is created.
		val enriched = Location.Enriched(description, coordinates)

		composite.requireEnd(descriptor)
		composite.b(descriptor)
		return enriched
	}
}
