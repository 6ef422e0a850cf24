/*
 * Version dispatcher for MealImage under type code 302, which reads only version 1 payloads and
 * always writes version 1.
 */
package com.quanoto.rmf.dawn.registry.generated.diagnostic.nutrition

import com.quanoto.rmf.dawn.serialization.EncodedData
import com.quanoto.rmf.dawn.serialization.EncodedDataSerializer
import com.quanoto.rmf.dawn.UnknownEncodedTypeVersionException
import kotlin.reflect.KClass

public object MealImageEncodedDataSerializer : EncodedDataSerializer<MealImage> {
    override val code: UShort = 302u

    override val type: KClass<MealImage> = MealImage::class

    override val sealedTypes: List<KClass<*>> = emptyList()

    /**
     * A version 1 payload is decoded by MealImageV1EncodedDataSerializer and its id copied into a
     * new MealImage, while any other version throws UnknownEncodedTypeVersionException.
     */
    override fun deserialize(data: EncodedData): MealImage = when {
        data.version.toInt() == 1 -> MealImage(MealImageV1EncodedDataSerializer.deserialize(data).id)
        else -> throw UnknownEncodedTypeVersionException(code, data.version)
    }

    override fun serialize(`value`: MealImage): EncodedData = MealImageV1EncodedDataSerializer.serialize(MealImage(`value`.id
    ))
}
