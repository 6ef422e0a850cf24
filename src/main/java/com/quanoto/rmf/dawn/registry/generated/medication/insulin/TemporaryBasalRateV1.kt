package com.quanoto.rmf.dawn.registry.generated.medication.insulin

import app.serialization.EncodedDataSerializer
import app.serialization.TypeCodec

/**
 * Registers the V1 layout under code 210, matching the dispatcher object.
 */
@Suppress("TYPE_INFERENCE_ONLY_INPUT_TYPES_WARNING")
internal val TemporaryBasalRateV1EncodedDataSerializer: EncodedDataSerializer<TemporaryBasalRate> = TypeCodec(
    type = TemporaryBasalRate::class, code = 210, kSerializer =
    TemporaryBasalRateV1KSerializer
)
