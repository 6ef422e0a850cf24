/*
 * Reads and writes an InsulinDeliveryDetails.Multiwave as a two-element structure named MULTIWAVE,
 * and both elements go through InsulinAmountV1KSerializer. The descriptor sets element 0 as
 * immediate and element 1 as extended. Deserialize and serialize use the same indices, so all
 * three must change together.
 */
package com.quanoto.rmf.dawn.registry.generated.medication.insulin

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import com.quanoto.rmf.dawn.serialization.decodeElementIndexStrictly
import com.quanoto.rmf.dawn.serialization.requireEnd

internal object InsulinDeliveryDetailsV1MultiwaveKSerializer : KSerializer<
		InsulinDeliveryDetails.Multiwave
		> {
	override val descriptor: SerialDescriptor =
		buildClassSerialDescriptor("MULTIWAVE") {
			element("immediate", InsulinAmountV1KSerializer.descriptor)
			element("extended", InsulinAmountV1KSerializer.descriptor)
		}

	override fun deserialize(decoder: Decoder): InsulinDeliveryDetails.Multiwave {
		val descriptor = descriptor
		return decoder.decodeStructure(descriptor) {
			// Elements are requested in the order 0 then 1, which matches the constructor's
			// immediate-then-extended parameter order.
			val multiwave =
				InsulinDeliveryDetails.Multiwave(
					decodeSerializableElement(
						descriptor,
						decodeElementIndexStrictly(
							descriptor,
							0,
						),
						InsulinAmountV1KSerializer,
						null,
					),
					decodeSerializableElement(
						descriptor,
						decodeElementIndexStrictly(
							descriptor,
							1,
						),
						InsulinAmountV1KSerializer,
						null,
					),
				)
			// Runs only after both elements are read, while still inside decodeStructure, and
			// before the structure is ended.
			requireEnd(descriptor)
			multiwave
		}
	}

	override fun serialize(
		encoder: Encoder,
		value: InsulinDeliveryDetails.Multiwave,
	) {
		val descriptor = descriptor
		// Writes immediate and then extended at the same indices the descriptor and deserialize
		// use.
		return encoder.encodeStructure(descriptor) {
			encodeSerializableElement(
				descriptor,
				0,
				InsulinAmountV1KSerializer,
				value.immediate,
			)
			encodeSerializableElement(
				descriptor,
				1,
				InsulinAmountV1KSerializer,
				value.extended,
			)
		}
	}
}
