package com.meldalio.dawn.registry.generated.medication.insulin

import ix.b_2
import kx.h_2
import lx.c_2
import lx.d_2

internal object PumpBasalDeliveryV1KSerializer : b_2<PumpBasalDelivery> {
    /**
     * Reuses the InsulinAmount V1 descriptor, so a PumpBasalDelivery is encoded exactly like a
     * bare InsulinAmount. The two must change together.
     */
    override val descriptor: h_2 = InsulinAmountV1KSerializer.descriptor

    override fun deserialize(
        decoder: c_2
    ): PumpBasalDelivery {
        return PumpBasalDelivery(
            decoder.k(InsulinAmountV1KSerializer).value
        )
    }

    override fun serialize(encoder: d_2, value: PumpBasalDelivery) {
        encoder.j(InsulinAmountV1KSerializer, InsulinAmount(value.value))
    }
}
