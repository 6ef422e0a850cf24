/*
 * Encodes an Event as just its type string and decodes any string back into an Event, reusing the
 * String descriptor so no wrapping structure appears.
 */
package com.meldalio.dawn.registry.generated.eventlog

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object EventV1KSerializer : KSerializer<Event> {
    override val descriptor = String.serializer().descriptor
    override fun deserialize(decoder: Decoder): Event {
        return Event(decoder.decodeString())
    }

    override fun serialize(encoder: Encoder, value: Event) {
        encoder.encodeString(value.type)
    }
}
