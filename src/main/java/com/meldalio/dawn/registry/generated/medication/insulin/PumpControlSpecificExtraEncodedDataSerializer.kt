/*
 * Reads and writes PumpControlSpecificExtra under type code 842, choosing a decoder by the stored
 * version and always encoding through the version 1 serializer.
 */
package com.meldalio.dawn.registry.generated.medication.insulin

import com.quanoto.rmf.dawn.UnknownEncodedTypeVersionException
import com.quanoto.rmf.dawn.serialization.EncodedData
import com.quanoto.rmf.dawn.serialization.EncodedDataSerializer
import com.quanoto.rmf.dawn.serialization.EncodedTypeCode
import kotlin.reflect.KClass

internal object PumpControlSpecificExtraEncodedDataSerializer :
    EncodedDataSerializer<PumpControlSpecificExtra> {
    override val code: EncodedTypeCode = EncodedTypeCode(842)
    override val type: KClass<*> = PumpControlSpecificExtra::class

    override fun deserialize(data: EncodedData): PumpControlSpecificExtra {
        // Version 1 goes to pumpControlSpecificExtraV1EncodedDataSerializer; any other version,
        // such as 0 or 2, throws UnknownEncodedTypeVersionException carrying code 842.
        return when (data.version.value.toInt()) {
            1 -> pumpControlSpecificExtraV1EncodedDataSerializer.deserialize(data)
            else -> throw UnknownEncodedTypeVersionException(code, data.version)
        }
    }

    override fun serialize(value: PumpControlSpecificExtra): EncodedData {
        return pumpControlSpecificExtraV1EncodedDataSerializer.serialize(value)
    }
}
