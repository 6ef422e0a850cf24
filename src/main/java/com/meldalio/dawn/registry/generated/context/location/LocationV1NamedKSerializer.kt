/*
 * Reads and writes Location.Named as a structure named "NAMED" with a single string element,
 * "description", at index 0. Both directions share the descriptor built here. Decoding asks for
 * element 0 strictly, wraps the string in Location.Named, and calls requireEnd before b on the
 * composite.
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

internal object LocationV1NamedKSerializer : KSerializer<Location.Named> {

	override val descriptor: SerialDescriptor = run {
		val typeParameters = emptyArray<SerialDescriptor>()
		if (r_2.f1("NAMED")) {
			throw IllegalArgumentException("Blank serial names are prohibited")
		} else {
			val builder = a_2(
				"NAMED"
			)
			describeNamed(builder)
			// The element count passed here is read from builder.c after describeNamed has run.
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
	 * This single entry is element 0, the index that serialize and deserialize both hard-code.
	 */
	private fun describeNamed(builder: a_2) {
		builder.a("description", w1_2.b, false)
	}

	override fun deserialize(decoder: Decoder): Location.Named {
		val composite = decoder.beginStructure(descriptor)

		val named = composite.decodeElementIndexStrictly(descriptor, 0).let { index ->
			Location.Named(composite.u(descriptor, index))
		}

		composite.requireEnd(descriptor)
		composite.b(descriptor)
		return named
	}

	override fun serialize(encoder: Encoder, value: Location.Named) {
		encoder.beginStructure(descriptor).also { composite ->
			composite.A(descriptor, 0, value.description)

			composite.b(descriptor)
		}
	}
}
