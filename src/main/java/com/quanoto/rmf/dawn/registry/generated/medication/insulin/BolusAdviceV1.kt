/*
 * Binds the two BolusAdvice subtypes to their own serializers, then wraps the resulting
 * polymorphic serializer in an EncodedDataSerializer for BolusAdvice together with a fixed numeric
 * code.
 */
package com.quanoto.rmf.dawn.registry.generated.medication.insulin

import com.quanoto.rmf.dawn.serialization.EncodedDataSerializer
import kotlinx.serialization.SealedClassSerializer

/**
 * The class array and the serializer array pair up by position, so Insulin must stay first in
 * both.
 */
val BolusAdviceV1KSerializer: SealedClassSerializer<BolusAdvice> =
    SealedClassSerializer(
        "BolusAdviceV1",
        BolusAdvice::class,
        arrayOf(
            BolusAdvice.Insulin::class,
            BolusAdvice.Carbohydrates::class,
        ),
        arrayOf(
            BolusAdviceV1InsulinKSerializer,
            BolusAdviceV1CarbohydratesKSerializer,
        ),
    )

val BolusAdviceV1EncodedDataSerializer: EncodedDataSerializer<BolusAdvice> =
    EncodedDataSerializer<BolusAdvice>(
        BolusAdvice::class,
        207,
        BolusAdviceV1KSerializer,
    )
