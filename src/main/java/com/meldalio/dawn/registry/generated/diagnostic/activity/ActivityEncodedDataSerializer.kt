/*
 * Top-level serializer for Activity under type code 146 that routes by version. Reading inspects
 * the version stored in the encoded data and dispatches to the matching versioned serializer.
 * Writing always goes through the V1 serializer.
 */
package com.meldalio.dawn.registry.generated.diagnostic.activity

import com.quanoto.rmf.dawn.serialization.toInt

import com.quanoto.rmf.dawn.registry.generated.diagnostic.activity.ActivityV1EncodedDataSerializer

import com.quanoto.rmf.dawn.UnknownEncodedTypeVersionException
import com.quanoto.rmf.dawn.serialization.EncodedData
import com.quanoto.rmf.dawn.serialization.EncodedDataSerializer
import com.quanoto.rmf.dawn.serialization.EncodedTypeCode
import kotlin.reflect.KClass

object ActivityEncodedDataSerializer : EncodedDataSerializer<Activity> {

    override val type: KClass<*> = Activity::class
    override val code: EncodedTypeCode = EncodedTypeCode(146)

    override fun deserialize(data: EncodedData): Activity {
        // Masking with 0xFF keeps only the low byte, so a toInt result of 257 is treated as 1. The
        // exception still reports the original, unmasked version.
        val version = data.version.toInt() and 0xFF
        return when (version) {
            1 -> ActivityV1EncodedDataSerializer.deserialize(data)
            else -> throw UnknownEncodedTypeVersionException(code, data.version)
        }
    }

    override fun serialize(value: Activity): EncodedData {
        // Writing always uses V1, which is the only version the deserialize branch above accepts,
        // so anything written here can be read back.
        return ActivityV1EncodedDataSerializer.serialize(value)
    }
}
