/*
 * Picks the codec for event data points from the payload's version: a low byte of 1 goes to the
 * version 1 codec, and any other value raises UnknownEncodedTypeVersionException with code 514 and
 * the received version. Serialization always delegates to the version 1 codec.
 */
package com.quanoto.rmf.dawn.registry.generated.eventlog

import com.quanoto.rmf.dawn.serialization.EncodedData
import com.quanoto.rmf.dawn.serialization.EncodedDataSerializer
import com.quanoto.rmf.dawn.UnknownEncodedTypeVersionException
import kotlin.reflect.KClass

public object EventEncodedDataSerializer : EncodedDataSerializer<Event> {
    /**
     * Data point type of this payload.
     */
    override val type: KClass<*> = Event::class

    /**
     * 16 bit number that identifies data point type of this payload.
     */
    override val code: UShort = 514u

    override val sealedTypes: List<KClass<*>> = listOf(
    )

    override fun deserialize(data: EncodedData): Event {
        // Only the low eight bits of the version are compared.
        when (data.version.toInt() and 0xFF) {
            1 -> return EventV1EncodedDataSerializer.deserialize(data)
        }

        throw UnknownEncodedTypeVersionException(code, data.version)
    }

    override fun serialize(value: Event): EncodedData {
        return EventV1EncodedDataSerializer.serialize(value)
    }
}
