/*
 * Builds the version 1 codec for events, tying type code 514 to the string-based
 * EventV1KSerializer.
 */
package com.quanoto.rmf.dawn.registry.generated.eventlog

import com.quanoto.rmf.dawn.serialization.EncodedDataSerializer

public val EventV1EncodedDataSerializer: EncodedDataSerializer<Event> = EncodedDataSerializer<Event>(
    type = Event::class,
    code = 514,
    serializer = EventV1KSerializer,
)
