package com.quanoto.rmf.dawn.registry.generated.medication.insulin

import app.serialization.EncodedDataSerializer
import app.serialization.TypeCodec

/**
 * Binds the V1 KSerializer to type code 842, which must match the dispatcher's code.
 */
@Suppress("TYPE_INFERENCE_ONLY_INPUT_TYPES_WARNING")
internal val PumpControlSpecificExtraV1EncodedDataSerializer: EncodedDataSerializer<PumpControlSpecificExtra> = TypeCodec(
    type = PumpControlSpecificExtra::class,
    code = 842,
    kSerializer = PumpControlSpecificExtraV1KSerializer
)
