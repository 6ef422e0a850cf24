/*
 * Serializes PumpBasalDelivery as its bare amountPerHour value, delegating both directions to
 * InsulinAmountV1KSerializer so that no wrapper object is added.
 */
package com.quanoto.rmf.dawn.registry.generated.medication.insulin

import com.meldalio.dawn.registry.generated.medication.insulin.InsulinAmountV1KSerializer

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

public object PumpBasalDeliveryV1KSerializer : KSerializer<PumpBasalDelivery> {

	/**
	 * Reusing the inner descriptor keeps the encoded shape identical to an InsulinAmount, and the
	 * field name amountPerHour never appears in the output.
	 */
	override val descriptor: SerialDescriptor = InsulinAmountV1KSerializer.descriptor

	override fun serialize(encoder: Encoder, value: PumpBasalDelivery) {
		encoder.encodeSerializableValue(InsulinAmountV1KSerializer, value.amountPerHour)
	}

	override fun deserialize(decoder: Decoder): PumpBasalDelivery =
			PumpBasalDelivery(decoder.decodeSerializableValue(InsulinAmountV1KSerializer))

}
