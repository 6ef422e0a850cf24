/*
 * Selects the bolus advice link codec by the low byte of the payload version, accepting only 1 and
 * otherwise throwing UnknownEncodedTypeVersionException with this type's code. Writing always uses
 * the version 1 codec.
 */
package com.quanoto.rmf.dawn.registry.generated.medication.insulin

import com.quanoto.rmf.dawn.serialization.EncodedTypeCode
import com.quanoto.rmf.dawn.serialization.toInt
import com.quanoto.rmf.dawn.serialization.EncodedData
import com.quanoto.rmf.dawn.serialization.EncodedDataSerializer
import com.quanoto.rmf.dawn.UnknownEncodedTypeVersionException
import kotlin.reflect.KClass

public object BolusAdviceLinkEncodedDataSerializer : EncodedDataSerializer<BolusAdviceLink> {
    /**
     * Data point type of this payload.
     */
    override val type: KClass<*> = BolusAdviceLink::class

    /**
     * 16 bit number that identifies data point type of this payload.
     */
    override val code: EncodedTypeCode = EncodedTypeCode(638)

    /**
     * Empty because the link is a single value class.
     */
    override val sealedTypes: List<KClass<*>> = listOf(
    )

    override fun deserialize(data: EncodedData): BolusAdviceLink {
        when (data.version.toInt() and 0xFF) {
            1 -> return BolusAdviceLinkV1EncodedDataSerializer.deserialize(data)
        }

        throw UnknownEncodedTypeVersionException(code, data.version)
    }

    override fun serialize(value: BolusAdviceLink): EncodedData {
        return BolusAdviceLinkV1EncodedDataSerializer.serialize(value)
    }
}
