/*
 * Encodes and decodes Insulin.Airshot as a structure with a single dosage element, written and
 * read through InsulinDosageV1KSerializer. Deserialize mirrors serialize: it asks for element
 * index 0, then calls requireEnd before closing the structure.
 */
package com.quanoto.rmf.dawn.registry.generated.medication.insulin

import com.meldalio.dawn.registry.generated.medication.insulin.Insulin
import com.meldalio.dawn.registry.generated.medication.insulin.InsulinDosageV1KSerializer

import com.quanoto.rmf.dawn.serialization.decodeElementIndexStrictly
import com.quanoto.rmf.dawn.serialization.requireEnd
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object InsulinV1AirshotKSerializer : KSerializer<Insulin.Airshot> {

	/**
	 * The serial name AIRSHOT identifies this subtype inside the sealed Insulin serializer, so
	 * renaming it changes the encoded form.
	 */
	override val descriptor: SerialDescriptor = buildClassSerialDescriptor("AIRSHOT") {
		element("dosage", InsulinDosageV1KSerializer.descriptor)

	}

	override fun serialize(encoder: Encoder, value: Insulin.Airshot) {
		val composite = encoder.beginStructure(descriptor)
		composite.encodeSerializableElement(descriptor, 0, InsulinDosageV1KSerializer, value.dosage)
		composite.endStructure(descriptor)
	}



	/**
	 * The element index comes from decodeElementIndexStrictly with expected index 0, which matches
	 * the one element that serialize writes. The previous-value argument is null because nothing
	 * was decoded earlier.
	 */
	override fun deserialize(decoder: Decoder): Insulin.Airshot {
		val composite = decoder.beginStructure(descriptor)
		val result = Insulin.Airshot(
				composite.decodeSerializableElement(
						descriptor,
						composite.decodeElementIndexStrictly(descriptor, 0),
						InsulinDosageV1KSerializer,
						null,
				),
		)
		composite.requireEnd(descriptor)
		composite.endStructure(descriptor)
		return result
	}

}
