package com.quanoto.rmf.dawn.registry.generated.debug

import app.serialization.EncodedDataSerializer
import app.serialization.TypeCodec

/**
 * Version-1 codec under type code 5, the same code the dispatching serializer declares.
 */
val TestZonedTimeV1EncodedDataSerializer: EncodedDataSerializer<TestZonedTime> = TypeCodec(
    TestZonedTime::class,
    5u,
    TestZonedTimeV1KSerializer
)
