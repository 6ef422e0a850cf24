/*
 * Reads and writes Location.Coordinates as a structure named "COORDINATES" that holds one element,
 * "coordinates", handled by GeographicalCoordinatesV1KSerializer. The descriptor is built once and
 * passed to every call in both directions, so element index 0 always refers to the entry added in
 * describeCoordinates.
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

import nw.r_2

internal object LocationV1CoordinatesKSerializer : KSerializer<Location.Coordinates> {

	override val descriptor: SerialDescriptor = run {
		val typeParameters = emptyArray<SerialDescriptor>()
		if (r_2.f1("COORDINATES")) {
			throw IllegalArgumentException("Blank serial names are prohibited")
		} else {
			val builder = a_2(
				"COORDINATES"
			)
			describeCoordinates(builder)
			// The element count comes from builder.c after describeCoordinates has run, so that
			// call has to come first.
			i_2(
				"COORDINATES",
				l_2.b,
				builder.c.size,
				at.r_2.g1(typeParameters),
				builder
			)
		}
	}

	private fun describeCoordinates(builder: a_2) {
		builder.a("coordinates", GeographicalCoordinatesV1KSerializer.descriptor, false)
	}

	override fun deserialize(decoder: Decoder): Location.Coordinates {
		val composite = decoder.beginStructure(descriptor)

		// The index returned for position 0, not the literal 0, is what gets passed on to read the
		// nested coordinates.
		val coordinates = composite.decodeElementIndexStrictly(descriptor, 0).let { index ->
			Location.Coordinates(
				composite.m<GeographicalCoordinates>(descriptor, index, GeographicalCoordinatesV1KSerializer, null)
			)
		}

		composite.requireEnd(descriptor)
		composite.b(descriptor)
		return coordinates
	}

	override fun serialize(encoder: Encoder, value: Location.Coordinates) {
		encoder.beginStructure(descriptor).also { composite ->
			composite.z(descriptor, 0, GeographicalCoordinatesV1KSerializer, value.coordinates)

			composite.b(descriptor)
		}
	}
}
