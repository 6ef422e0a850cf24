package com.meldalio.dawn.registry.generated.context.location

import com.quanoto.rmf.dawn.serialization.decodeElementIndexStrictly
import com.quanoto.rmf.dawn.serialization.requireEnd

import ix.b_2

import kx.a_2
import kx.h_2
import kx.i_2
import kx.l_2

import lx.c_2
import lx.d_2

import nw.r_2

internal object LocationV1CoordinatesKSerializer : b_2<Location.Coordinates> {

	override val descriptor: h_2 = run {
		val typeParameters = emptyArray<h_2>()
		if (r_2.f1("COORDINATES")) {
			throw IllegalArgumentException("Blank serial names are prohibited")
		} else {
			val builder = a_2(
				"COORDINATES"
			)
			describeCoordinates(builder)
			i_2(
				"COORDINATES",
				l_2.b,
				builder.c.size,
				at.r_2.g1(typeParameters),
				builder
			)
		}
	}

	/**
	 * Order of added elements sets the indices that serialize and deserialize hard-code.
	 */
	private fun describeCoordinates(builder: a_2) {
		builder.a("coordinates", GeographicalCoordinatesV1KSerializer.descriptor, false)
	}

	override fun deserialize(decoder: c_2): Location.Coordinates {
		val composite = decoder.c(descriptor)

		// Element index 0 is the only position of "coordinates" in the descriptor, so any other
		// index in the input fails here.
		val coordinates = composite.decodeElementIndexStrictly(descriptor, 0).let { index ->
			Location.Coordinates(
				composite.m<GeographicalCoordinates>(descriptor, index, GeographicalCoordinatesV1KSerializer, null)
			)
		}

		// Any element after the coordinates is rejected before the composite is closed.
		composite.requireEnd(descriptor)
		composite.b(descriptor)
		return coordinates
	}

	override fun serialize(encoder: d_2, value: Location.Coordinates) {
		// Index 0 must match the position of "coordinates" in describeCoordinates.
		encoder.c(descriptor).also { composite ->
			composite.z(descriptor, 0, GeographicalCoordinatesV1KSerializer, value.coordinates)

			composite.b(descriptor)
		}
	}
}
