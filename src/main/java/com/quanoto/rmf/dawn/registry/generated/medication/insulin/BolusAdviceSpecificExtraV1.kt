package com.quanoto.rmf.dawn.registry.generated.medication.insulin

/**
 * Ties the V1 field layout to type code 532 for this class.
 */
internal val BolusAdviceSpecificExtraV1EncodedDataSerializer:
    serialization.EncodedDataCodec<BolusAdviceSpecificExtra> =
    app.serialization.TypeCodec(BolusAdviceSpecificExtra::class, 532u,
        BolusAdviceSpecificExtraV1KSerializer)
