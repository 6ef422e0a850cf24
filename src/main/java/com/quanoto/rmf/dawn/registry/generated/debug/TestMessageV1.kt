package com.quanoto.rmf.dawn.registry.generated.debug

import app.serialization.EncodedDataSerializer
import app.serialization.TypeCodec

/**
 * Version-1 codec under type code 4, the same code the dispatching serializer declares.
 */
val TestMessageV1EncodedDataSerializer: EncodedDataSerializer<TestMessage> = TypeCodec(
    TestMessage::class,
    4u,
    TestMessageV1KSerializer
)
