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
import serialization.decodeFieldIndex
import serialization.verifyEndOfStructure

@Suppress("RemoveExplicitTypeArguments")
public object InsulinErroneousV1KSerializer : KSerializer<InsulinErroneous> {
	override val descriptor: SerialDescriptor =
		buildClassSerialDescriptor("InsulinErroneousV1") {
			element(
				"isTimeProvided",
				Boolean.serializer().descriptor,
			)
			// Optional elements still keep fixed indices, which must stay in line with deserialize
			// and serialize.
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
		return decoder.decodeStructure(descriptor) {
			// The nullable decode calls let a null amount or brand come back as null instead of
			// failing.
			val erroneous =
				InsulinErroneous(
					decodeBooleanElement(
						descriptor,
						decodeFieldIndex(
							descriptor,
							0,
						),
					),
					decodeNullableSerializableElement(
						descriptor,
						decodeFieldIndex(
							descriptor,
							1,
						),
						InsulinAmountV1KSerializer,
						null,
					),
					decodeNullableSerializableElement(
						descriptor,
						decodeFieldIndex(
							descriptor,
							2,
						),
						insulinBrandV1KSerializer,
						null,
					),
				)
			// Runs only after all three fields are decoded. If it throws, the built value is
			// discarded.
			verifyEndOfStructure(descriptor)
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
			// A null amount or brand goes through the nullable encoder. Both elements are always
			// passed here, never skipped.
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
