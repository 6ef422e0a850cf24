/*
 * Version dispatcher for MealDescription under type code 806, matching the code in
 * MealDescriptionV1. It accepts only version 1 on read and always writes version 1.
 */
package com.quanoto.rmf.dawn.registry.generated.diagnostic.nutrition

import com.quanoto.rmf.dawn.serialization.EncodedData
import com.quanoto.rmf.dawn.serialization.EncodedDataSerializer
import com.quanoto.rmf.dawn.UnknownEncodedTypeVersionException
import kotlin.reflect.KClass

public object MealDescriptionEncodedDataSerializer : EncodedDataSerializer<MealDescription> {
    override val code: UShort = 806u

    override val type: KClass<MealDescription> = MealDescription::class

    override val sealedTypes: List<KClass<*>> = emptyList()

    /**
     * Any version other than 1 throws UnknownEncodedTypeVersionException, carrying code 806 and
     * the received version.
     */
    override fun deserialize(data: EncodedData): MealDescription = when {
        data.version.toInt() == 1 -> MealDescription(MealDescriptionV1EncodedDataSerializer.deserialize(data).content)
        else -> throw UnknownEncodedTypeVersionException(code, data.version)
    }

    override fun serialize(`value`: MealDescription): EncodedData = MealDescriptionV1EncodedDataSerializer.serialize(MealDescription(`value`.content
    ))
}
