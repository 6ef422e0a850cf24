package com.meldalio.dawn.registry.generated.diagnostic.bodymeasurement

import com.quanoto.rmf.dawn.serialization.SpecialTokenFloatSerializer
import ix.b_2
import kx.h_2
import lx.c_2
import lx.d_2

public object BodyWeightV1KSerializer : b_2<BodyWeight> {
    /**
     * Taken from SpecialTokenFloatSerializer because serialize and deserialize both delegate to
     * it, so all three must stay aligned.
     */
    override val descriptor: h_2 = SpecialTokenFloatSerializer.descriptor

    override fun deserialize(decoder: c_2): BodyWeight = BodyWeight(
        decoder.k(SpecialTokenFloatSerializer).toFloat(),
    )

    override fun serialize(encoder: d_2, value: BodyWeight) {
        encoder.j(SpecialTokenFloatSerializer, value.value)
    }
}
