/*
 * Dispatches RalneNexSpecificExtra payloads by version to the version 1 serializer, which also
 * handles every encode, so new payloads always carry version 1.
 */
package com.meldalio.dawn.registry.generated.medication.insulin

import com.quanoto.rmf.dawn.serialization.toInt

import com.quanoto.rmf.dawn.UnknownEncodedTypeVersionException
import com.quanoto.rmf.dawn.serialization.EncodedData
import com.quanoto.rmf.dawn.serialization.EncodedDataSerializer
import com.quanoto.rmf.dawn.serialization.EncodedTypeCode
import kotlin.reflect.KClass

public object RalneNexSpecificExtraEncodedDataSerializer : EncodedDataSerializer<RalneNexSpecificExtra> {
    override val type: KClass<RalneNexSpecificExtra> = RalneNexSpecificExtra::class
    /**
     * Must equal the code given to RalneNexSpecificExtraV1EncodedDataSerializer.
     */
    override val code: EncodedTypeCode = EncodedTypeCode(0xDB)

    override fun deserialize(data: EncodedData): RalneNexSpecificExtra {
        // Masks the version to its low byte before matching, so only bits 0..7 decide the route;
        // unmatched versions throw with the original value and this object's code.
        return when (data.version.toInt() and 0xFF) {
            1 -> RalneNexSpecificExtraV1EncodedDataSerializer.deserialize(data)
            else -> throw UnknownEncodedTypeVersionException(code, data.version)
        }
    }

    override fun serialize(value: RalneNexSpecificExtra): EncodedData {
        return RalneNexSpecificExtraV1EncodedDataSerializer.serialize(value)
    }
}
