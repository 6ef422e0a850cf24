/*
 * Maps a SymptomDescription to and from the encoder and decoder by its content alone, so the V1
 * form holds just that string and nothing else.
 */
package com.quanoto.rmf.dawn.registry.generated.diagnostic.symptom

import kotlinx.serialization.KSerializer

/**
 * Implements [KSerializer] for [SymptomDescription]
 */
public object SymptomDescriptionV1KSerializer : KSerializer<SymptomDescription> {

    override fun deserialize(decoder: zy.c_2): SymptomDescription =
        decoder.x().let { SymptomDescription(it) }

    override val descriptor: yy.h_2 = az.x1_2.b

    override fun serialize(encoder: zy.d_2, value: SymptomDescription) {
        encoder.r(value.content)
    }
}
