package com.quanoto.rmf.dawn.registry.generated.medication.insulin

import app.decoding.decodeFieldIndex
import app.decoding.verifyEndOfStructure
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Writes Insulin.Airshot as a one-field structure. "AIRSHOT" is the serial name that the sealed
 * serializer in InsulinV1 uses to pick this subtype, so it must differ from the other Insulin
 * subtypes' names.
 */
internal object InsulinV1AirshotKSerializer : KSerializer<Insulin.Airshot> {

	override val descriptor: SerialDescriptor = buildClassSerialDescriptor("AIRSHOT") {
		element("dosage", InsulinDosageV1KSerializer.descriptor)

	}

	override fun serialize(encoder: Encoder, value: Insulin.Airshot) {
		val composite = encoder.beginStructure(descriptor)
		// Index 0 is the "dosage" element declared in the descriptor. Encoding and decoding must
		// both use it.
		composite.encodeSerializableElement(descriptor, 0, InsulinDosageV1KSerializer, value.dosage)
		composite.endStructure(descriptor)
	}



	override fun deserialize(decoder: Decoder): Insulin.Airshot {
		val composite = decoder.beginStructure(descriptor)
		val result = Insulin.Airshot(
				composite.decodeSerializableElement(
						descriptor,
						composite.decodeFieldIndex(descriptor, 0),
						InsulinDosageV1KSerializer,
						null,
				),
		)
		// Runs only after the single element is read and before endStructure.
		composite.verifyEndOfStructure(descriptor)
		composite.endStructure(descriptor)
		return result
	}

}
