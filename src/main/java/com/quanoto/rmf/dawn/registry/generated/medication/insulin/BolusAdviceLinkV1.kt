package com.quanoto.rmf.dawn.registry.generated.medication.insulin

import app.serialization.EncodedSerializer
import app.serialization.TypeCodec

/**
 * Code 638 matches BolusAdviceLinkEncodedDataSerializer.code; keep both in step.
 */
public val BolusAdviceLinkV1EncodedDataSerializer: EncodedSerializer<BolusAdviceLink> = TypeCodec<BolusAdviceLink>(
    type = BolusAdviceLink::class,
    code = 638,
    serializer = BolusAdviceLinkV1KSerializer,
)
