package com.quanoto.rmf.dawn.registry.generated.eventlog

import app.serialization.EncodedSerializer
import app.serialization.TypeCodec

/**
 * Code 514 matches EventEncodedDataSerializer.code; keep both in step.
 */
public val EventV1EncodedDataSerializer: EncodedSerializer<Event> = TypeCodec<Event>(
    type = Event::class,
    code = 514,
    serializer = EventV1KSerializer,
)
