/*
 * Acts as the version-dispatching entry point for MealTag under code 301. Serialize always
 * delegates to the version 1 serializer, and deserialize selects a serializer by the version
 * stored with the data.
 */
package com.quanoto.rmf.dawn.registry.generated.diagnostic.nutrition

import com.quanoto.rmf.dawn.UnknownEncodedTypeVersionException
import kotlin.reflect.KClass
import com.quanoto.rmf.dawn.serialization.EncodedDataSerializer
import com.quanoto.rmf.dawn.serialization.EncodedData

object MealTagEncodedDataSerializer : EncodedDataSerializer<MealTag> {
    override val type = MealTag::class
    override val code: UShort = 301u
    override val sealedTypes: List<KClass<out MealTag>> = emptyList()

    override fun serialize(value: MealTag): EncodedData =
        MealTagV1EncodedDataSerializer.serialize(value)

    /**
     * Only version 1 is accepted. Data with any other version throws
     * UnknownEncodedTypeVersionException carrying code 301 and that version.
     */
    override fun deserialize(data: EncodedData): MealTag =
        when (data.version) {
            1.toUByte() -> MealTagV1EncodedDataSerializer.deserialize(data)
            else -> throw UnknownEncodedTypeVersionException(code, data.version)
        }
}
