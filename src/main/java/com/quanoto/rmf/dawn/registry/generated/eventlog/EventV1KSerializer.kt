/*
 * Writes an event as a bare string holding its type, and reads one back the same way, with no
 * enclosing structure.
 */
package com.quanoto.rmf.dawn.registry.generated.eventlog

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

public object EventV1KSerializer: KSerializer<Event> {
    /**
     * The string descriptor makes formats see a plain string, not a one-field class.
     */
    override val descriptor: SerialDescriptor = String.serializer().descriptor

    override fun deserialize(decoder: Decoder): Event {
        return Event(type = decoder.decodeString())
    }

    override fun serialize(encoder: Encoder, value: Event) {
        encoder.encodeString(value.type)
    }
}
