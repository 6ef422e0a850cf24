/*
 * Reads and writes an InsulinErroneous as a three-element structure: a Boolean isTimeProvided,
 * then an amount and a brand that may be null. The amount and brand elements are flagged optional
 * in the descriptor. They go through the nullable element calls, so a null is written and read
 * back as null. The descriptor, deserialize and serialize must agree on indices 0, 1 and 2.
 */
package com.quanoto.rmf.dawn.registry.generated.medication.insulin

import com.quanoto.rmf.dawn.registry.generated.medication.insulin.brand.insulinBrandV1KSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import com.quanoto.rmf.dawn.serialization.decodeElementIndexStrictly
import com.quanoto.rmf.dawn.serialization.requireEnd

@Suppress("RemoveExplicitTypeArguments")
public object InsulinErroneousV1KSerializer : KSerializer<InsulinErroneous> {
	override val descriptor: SerialDescriptor =
		buildClassSerialDescriptor("InsulinErroneousV1") {
			element(
				"isTimeProvided",
				Boolean.serializer().descriptor,
			)
			element(
				"amount",
				InsulinAmountV1KSerializer.descriptor,
				isOptional = true,
			)
			element(
				"brand",
				insulinBrandV1KSerializer.descriptor,
				isOptional = true,
			)
		}

	override fun deserialize(decoder: Decoder): InsulinErroneous {
		val descriptor = descriptor
		// Every element, including the optional ones, is still requested at its fixed index, in
		// the order 0, 1, 2.
		return decoder.decodeStructure(descriptor) {
			val erroneous =
				InsulinErroneous(
					decodeBooleanElement(
						descriptor,
						decodeElementIndexStrictly(
							descriptor,
							0,
						),
					),
					decodeNullableSerializableElement(
						descriptor,
						decodeElementIndexStrictly(
							descriptor,
							1,
						),
						InsulinAmountV1KSerializer,
						null,
					),
					decodeNullableSerializableElement(
						descriptor,
						decodeElementIndexStrictly(
							descriptor,
							2,
						),
						insulinBrandV1KSerializer,
						null,
					),
				)
			// Runs after all three elements are read and before the structure ends.
			requireEnd(descriptor)
			erroneous
		}
	}

	override fun serialize(
		encoder: Encoder,
		value: InsulinErroneous,
	) {
		val descriptor = descriptor
		return encoder.encodeStructure(descriptor) {
			encodeBooleanElement(
				descriptor,
				0,
				value.isTimeProvided,
			)
			// The nullable form is used here because amount and brand are nullable properties.
			encodeNullableSerializableElement(
				descriptor,
				1,
				InsulinAmountV1KSerializer,
				value.amount,
			)
			encodeNullableSerializableElement(
				descriptor,
				2,
				insulinBrandV1KSerializer,
				value.brand,
			)
		}
	}
}
