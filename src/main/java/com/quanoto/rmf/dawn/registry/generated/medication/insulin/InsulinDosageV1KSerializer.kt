/*
 * Reads and writes an InsulinDosage as a three-element structure. The amount goes through
 * insulinSplitV1KSerializer, the brand through insulinBrandV1KSerializer and the delivery through
 * insulinDeliveryDetailsV1KSerializer. No element is marked optional. The descriptor, deserialize
 * and serialize must agree on the indices: 0 is amount, 1 is brand and 2 is delivery. Nested
 * values are left entirely to those serializers.
 */
package com.quanoto.rmf.dawn.registry.generated.medication.insulin

import com.quanoto.rmf.dawn.registry.generated.medication.insulin.brand.insulinBrandV1KSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import com.quanoto.rmf.dawn.serialization.decodeElementIndexStrictly
import com.quanoto.rmf.dawn.serialization.requireEnd

@Suppress("RemoveExplicitTypeArguments")
public object InsulinDosageV1KSerializer : KSerializer<InsulinDosage> {
	/**
	 * Reordering or inserting elements here shifts the indices that deserialize and serialize rely
	 * on.
	 */
	override val descriptor: SerialDescriptor =
		buildClassSerialDescriptor("InsulinDosageV1") {
			element(
				"amount",
				insulinSplitV1KSerializer.descriptor,
			)
			element(
				"brand",
				insulinBrandV1KSerializer.descriptor,
			)
			element(
				"delivery",
				insulinDeliveryDetailsV1KSerializer.descriptor,
			)
		}

	override fun deserialize(decoder: Decoder): InsulinDosage {
		// Copies the descriptor property into a local that the decode lambda reads for every
		// element call.
		val descriptor = descriptor
		return decoder.decodeStructure(descriptor) {
			// Arguments are decoded in constructor order, so each index passed to decodeElementIndexStrictly
			// matches the parameter it fills.
			val dosage =
				InsulinDosage(
					decodeSerializableElement(
						descriptor,
						decodeElementIndexStrictly(
							descriptor,
							0,
						),
						insulinSplitV1KSerializer,
						null,
					),
					decodeSerializableElement(
						descriptor,
						decodeElementIndexStrictly(
							descriptor,
							1,
						),
						insulinBrandV1KSerializer,
						null,
					),
					decodeSerializableElement(
						descriptor,
						decodeElementIndexStrictly(
							descriptor,
							2,
						),
						insulinDeliveryDetailsV1KSerializer,
						null,
					),
				)
			// Called after the third element, while still inside decodeStructure, so it runs
			// before the structure is closed.
			requireEnd(descriptor)
			dosage
		}
	}

	override fun serialize(
		encoder: Encoder,
		value: InsulinDosage,
	) {
		val descriptor = descriptor
		// Writes all three fields in index order and skips none, because none of them is nullable.
		return encoder.encodeStructure(descriptor) {
			encodeSerializableElement(
				descriptor,
				0,
				insulinSplitV1KSerializer,
				value.amount,
			)
			encodeSerializableElement(
				descriptor,
				1,
				insulinBrandV1KSerializer,
				value.brand,
			)
			encodeSerializableElement(
				descriptor,
				2,
				insulinDeliveryDetailsV1KSerializer,
				value.delivery,
			)
		}
	}
}
