/*
 * Routes Event values between objects and encoded data: decoding picks a serializer by the encoded
 * version, and encoding always hands off to the version 1 serializer.
 */
package com.meldalio.dawn.registry.generated.eventlog

import com.quanoto.rmf.dawn.serialization.toInt

import com.quanoto.rmf.dawn.UnknownEncodedTypeVersionException
import com.quanoto.rmf.dawn.serialization.EncodedData
import com.quanoto.rmf.dawn.serialization.EncodedDataSerializer
import com.quanoto.rmf.dawn.serialization.EncodedTypeCode
import kotlin.reflect.KClass

object EventEncodedDataSerializer : EncodedDataSerializer<Event> {
    override val type: KClass<Event> = Event::class
    override val code: EncodedTypeCode = EncodedTypeCode(0x202)
    override fun deserialize(data: EncodedData): Event {
        // Only the low eight bits of the version are compared, so a version of 1 takes the V1 path
        // and any other value throws UnknownEncodedTypeVersionException.
        val version = data.version.toInt() and 0xFF
        return when (version) {
            1 -> EventV1EncodedDataSerializer.deserialize(data)
            else -> throw UnknownEncodedTypeVersionException(code, data.version)
        }
    }

    override fun serialize(value: Event): EncodedData {
        // Always use the latest version for serialization
        return EventV1EncodedDataSerializer.serialize(value)
    }
}
