/*
 * Encodes and decodes Insulin.Erroneous as a structure holding one details element, delegated to
 * InsulinErroneousV1KSerializer. Its layout and read order match the Airshot serializer: one
 * element at index 0, then requireEnd before endStructure on decode.
 */
package com.quanoto.rmf.dawn.registry.generated.medication.insulin

import com.meldalio.dawn.registry.generated.medication.insulin.Insulin
import com.meldalio.dawn.registry.generated.medication.insulin.InsulinErroneousV1KSerializer

import com.quanoto.rmf.dawn.serialization.decodeElementIndexStrictly
import com.quanoto.rmf.dawn.serialization.requireEnd
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object InsulinV1ErroneousKSerializer : KSerializer<Insulin.Erroneous> {

	/**
	 * ERRONEOUS is the serial name that tells this subtype apart within the sealed Insulin
	 * serializer, so it must stay distinct from the other subclass descriptors' names.
	 */
	override val descriptor: SerialDescriptor = buildClassSerialDescriptor("ERRONEOUS") {
		element("details", InsulinErroneousV1KSerializer.descriptor)

	}

	override fun serialize(encoder: Encoder, value: Insulin.Erroneous) {
		val composite = encoder.beginStructure(descriptor)
		// Index 0 is the "details" element. Decoding asks decodeElementIndexStrictly for this same index.
		composite.encodeSerializableElement(descriptor, 0, InsulinErroneousV1KSerializer, value.details)
		composite.endStructure(descriptor)
	}



	/**
	 * Only index 0 is requested for the details element, and the decoded value goes straight into
	 * the Insulin.Erroneous constructor. Null is passed because there is no earlier details value
	 * to merge.
	 */
	override fun deserialize(decoder: Decoder): Insulin.Erroneous {
		val composite = decoder.beginStructure(descriptor)
		val result = Insulin.Erroneous(
				composite.decodeSerializableElement(
						descriptor,
						composite.decodeElementIndexStrictly(descriptor, 0),
						InsulinErroneousV1KSerializer,
						null,
				),
		)
		// requireEnd is called after the only element and before endStructure; keep this order if
		// elements are added.
		composite.requireEnd(descriptor)
		composite.endStructure(descriptor)
		return result
	}

}
