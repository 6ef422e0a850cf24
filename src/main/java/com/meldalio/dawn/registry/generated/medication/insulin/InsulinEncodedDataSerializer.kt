/*
 * Entry point for turning Insulin values into EncodedData under type code 200. Writing always goes
 * through the V1 serializer, while reading dispatches on the version stored in the data and
 * rejects any version other than 1.
 */
package com.meldalio.dawn.registry.generated.medication.insulin

import com.quanoto.rmf.dawn.serialization.toInt

import com.quanoto.rmf.dawn.UnknownEncodedTypeVersionException
import com.quanoto.rmf.dawn.serialization.EncodedData
import com.quanoto.rmf.dawn.serialization.EncodedDataSerializer
import com.quanoto.rmf.dawn.serialization.EncodedTypeCode

import kotlin.reflect.KClass

object InsulinEncodedDataSerializer : EncodedDataSerializer<Insulin> {
    override val type: KClass<Insulin> = Insulin::class
    override val sealedTypes: List<KClass<out Insulin>> = listOf(
        Insulin.Administration::class,
        Insulin.Airshot::class,
        Insulin.Erroneous::class,
    )
    override val code: EncodedTypeCode = EncodedTypeCode(200)

    override fun serialize(value: Insulin): EncodedData {
        return InsulinV1EncodedDataSerializer.serialize(value = value)
    }

    override fun deserialize(data: EncodedData): Insulin {
        // Only the low 8 bits count, so a toInt value of 257 selects version 1 and -1 becomes 255.
        val version = data.version.toInt() and 0xFF
        return when (version) {
            1 -> InsulinV1EncodedDataSerializer.deserialize(data = data)

            else -> throw UnknownEncodedTypeVersionException(
                code,
                data.version,
            )
        }
    }
}
