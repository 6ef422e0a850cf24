/*
 * Encodes a PumpBasalDelivery as nothing but its amountPerHour, delegating the descriptor and both
 * directions to InsulinAmountV1KSerializer, so its version 1 form is identical to an
 * InsulinAmount's and has no wrapping object or field name.
 */
package com.meldalio.dawn.registry.generated.medication.insulin

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object PumpBasalDeliveryV1KSerializer : KSerializer<PumpBasalDelivery> {
    override val descriptor: SerialDescriptor = InsulinAmountV1KSerializer.descriptor

    override fun deserialize(
        decoder: Decoder
    ): PumpBasalDelivery {
        return PumpBasalDelivery(
            decoder.decodeSerializableValue(InsulinAmountV1KSerializer)
        )
    }

    override fun serialize(encoder: Encoder, value: PumpBasalDelivery) {
        encoder.encodeSerializableValue(InsulinAmountV1KSerializer, value.amountPerHour)
    }
}
