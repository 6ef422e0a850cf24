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

import mx.w1_2

import nw.r_2

internal object LocationV1NamedKSerializer : b_2<Location.Named> {

	override val descriptor: h_2 = run {
		val typeParameters = emptyArray<h_2>()
		if (r_2.f1("NAMED")) {
			throw IllegalArgumentException("Blank serial names are prohibited")
		} else {
			val builder = a_2(
				"NAMED"
			)
			describeNamed(builder)
			i_2(
				"NAMED",
				l_2.b,
				builder.c.size,
				at.r_2.g1(typeParameters),
				builder
			)
		}
	}

	/**
	 * The single element, description, sits at index 0, matching the literal index in serialize
	 * and deserialize.
	 */
	private fun describeNamed(builder: a_2) {
		builder.a("description", w1_2.b, false)
	}

	override fun deserialize(decoder: c_2): Location.Named {
		val composite = decoder.c(descriptor)

		// Only index 0 is accepted here.
		val named = composite.decodeElementIndexStrictly(descriptor, 0).let { index ->
			Location.Named(composite.u(descriptor, index))
		}

		// Any element after description is rejected before the composite is closed.
		composite.requireEnd(descriptor)
		composite.b(descriptor)
		return named
	}

	override fun serialize(encoder: d_2, value: Location.Named) {
		encoder.c(descriptor).also { composite ->
			composite.A(descriptor, 0, value.description)

			composite.b(descriptor)
		}
	}
}
