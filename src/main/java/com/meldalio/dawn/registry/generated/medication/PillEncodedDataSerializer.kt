/*
 * Routes Pill values between objects and encoded data: reading picks a serializer by the encoded
 * version, while writing only ever goes through the version 1 serializer, so every Pill is written
 * as version 1.
 */
package com.meldalio.dawn.registry.generated.medication

import com.quanoto.rmf.dawn.serialization.toInt

import com.quanoto.rmf.dawn.UnknownEncodedTypeVersionException
import com.quanoto.rmf.dawn.serialization.EncodedData
import com.quanoto.rmf.dawn.serialization.EncodedDataSerializer
import com.quanoto.rmf.dawn.serialization.EncodedTypeCode
import kotlin.reflect.KClass

object PillEncodedDataSerializer : EncodedDataSerializer<Pill> {
    override val type: KClass<Pill> = Pill::class
    override val code: EncodedTypeCode = EncodedTypeCode(0x120)
    override fun deserialize(data: EncodedData): Pill {
        // The version is masked to its low eight bits before matching; only 1 is accepted, and
        // anything else raises UnknownEncodedTypeVersionException with the unmasked version.
        val version = data.version.toInt() and 0xFF
        return when (version) {
            1 -> PillV1EncodedDataSerializer.deserialize(data)
            else -> throw UnknownEncodedTypeVersionException(code, data.version)
        }
    }

    override fun serialize(value: Pill): EncodedData {
        // Always use the latest version for serialization
        return PillV1EncodedDataSerializer.serialize(value)
    }
}
