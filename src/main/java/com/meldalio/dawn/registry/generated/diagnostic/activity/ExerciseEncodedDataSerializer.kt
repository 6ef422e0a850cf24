/*
 * Routes Exercise decoding by payload version and always encodes through the version 1 serializer,
 * so version 1 is the only format written or read.
 */
package com.meldalio.dawn.registry.generated.diagnostic.activity

import com.quanoto.rmf.dawn.serialization.toInt

import com.quanoto.rmf.dawn.UnknownEncodedTypeVersionException
import com.quanoto.rmf.dawn.serialization.EncodedData
import com.quanoto.rmf.dawn.serialization.EncodedDataSerializer
import com.quanoto.rmf.dawn.serialization.EncodedTypeCode
import kotlin.reflect.KClass

public object ExerciseEncodedDataSerializer : EncodedDataSerializer<Exercise> {
    override val type: KClass<Exercise> = Exercise::class
    override val code: EncodedTypeCode = EncodedTypeCode(0x282)

    override fun deserialize(data: EncodedData): Exercise {
        // Only the low 8 bits of the version pick the branch, e.g. 0x101 masks to 1; any other
        // value throws with the unmasked version.
        return when (data.version.toInt() and 0xFF) {
            1 -> ExerciseV1EncodedDataSerializer.deserialize(data)
            else -> throw UnknownEncodedTypeVersionException(code, data.version)
        }
    }

    override fun serialize(value: Exercise): EncodedData {
        return ExerciseV1EncodedDataSerializer.serialize(value)
    }
}
