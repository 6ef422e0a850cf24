/*
 * Routes TemporaryBasalRate to and from EncodedData under type code 210. Serialization always uses
 * the version 1 serializer, while deserialization chooses by the stored version.
 */
package com.quanoto.rmf.dawn.registry.generated.medication.insulin

import com.quanoto.rmf.dawn.serialization.EncodedData
import com.quanoto.rmf.dawn.serialization.EncodedDataSerializer
import com.quanoto.rmf.dawn.UnknownEncodedTypeVersionException
import kotlin.reflect.KClass

object TemporaryBasalRateEncodedDataSerializer : EncodedDataSerializer<TemporaryBasalRate> {
    override val type: KClass<*> = TemporaryBasalRate::class
    override val code: Short = 210
    override val sealedTypes = emptyList<KClass<*>>()
    override fun deserialize(data: EncodedData): TemporaryBasalRate {
        // Masks the version to its low eight bits. Only 1 is known, and any other value throws
        // with code 210 and the unmasked version.
        val versionIndex = data.version.toInt() and 0xFF
        return when (versionIndex) {
            1 -> TemporaryBasalRateV1EncodedDataSerializer.deserialize(data)

            else -> throw UnknownEncodedTypeVersionException(code, data.version)
        }
    }

    fun serialize(data: TemporaryBasalRate): EncodedData = TemporaryBasalRateV1EncodedDataSerializer.serialize(data)

    override fun serialize(data: Any): EncodedData = serialize(data as TemporaryBasalRate)
}
