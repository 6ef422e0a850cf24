/*
 * Version dispatcher for Carbohydrates under type code 300, which reads only version 1 and always
 * writes version 1.
 */
package com.quanoto.rmf.dawn.registry.generated.diagnostic.nutrition

import com.quanoto.rmf.dawn.serialization.EncodedData
import com.quanoto.rmf.dawn.serialization.EncodedDataSerializer
import com.quanoto.rmf.dawn.UnknownEncodedTypeVersionException
import kotlin.reflect.KClass

public object CarbohydratesEncodedDataSerializer : EncodedDataSerializer<Carbohydrates> {
    /**
     * Matches the EncodedTypeCode(300) given to the version 1 serializer.
     */
    override val code: UShort = 300u

    override val type: KClass<Carbohydrates> = Carbohydrates::class

    override val sealedTypes: List<KClass<*>> = emptyList()

    /**
     * Version 1 decodes through the V1 serializer, while any other version, e.g. 2, throws
     * UnknownEncodedTypeVersionException.
     */
    override fun deserialize(data: EncodedData): Carbohydrates = when {
        data.version.toInt() == 1 -> Carbohydrates(CarbohydratesV1EncodedDataSerializer.deserialize(data).amount)
        else -> throw UnknownEncodedTypeVersionException(code, data.version)
    }

    override fun serialize(`value`: Carbohydrates): EncodedData = CarbohydratesV1EncodedDataSerializer.serialize(Carbohydrates(`value`.amount
    ))
}
