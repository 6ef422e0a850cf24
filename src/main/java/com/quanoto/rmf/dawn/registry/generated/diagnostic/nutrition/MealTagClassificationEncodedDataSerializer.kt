/*
 * Acts as the version-dispatching entry point for MealTagClassification under type code 417.
 * Writes always go through the version 1 serializer, and reads choose a serializer by the version
 * stored with the data.
 */
package com.quanoto.rmf.dawn.registry.generated.diagnostic.nutrition

import com.quanoto.rmf.dawn.serialization.EncodedTypeCode
import com.quanoto.rmf.dawn.UnknownEncodedTypeVersionException
import kotlin.reflect.KClass
import com.quanoto.rmf.dawn.serialization.EncodedDataSerializer
import com.quanoto.rmf.dawn.serialization.EncodedData

object MealTagClassificationEncodedDataSerializer : EncodedDataSerializer<MealTagClassification> {
    override val type = MealTagClassification::class
    override val code: EncodedTypeCode = EncodedTypeCode(417)
    override val sealedTypes: List<KClass<*>> = emptyList()

    override fun serialize(value: MealTagClassification): EncodedData =
        MealTagClassificationV1EncodedDataSerializer.serialize(value)

    /**
     * Only version 1 can be read. Data stamped with any other version, for example 2, raises
     * UnknownEncodedTypeVersionException carrying code 417 and that version.
     */
    override fun deserialize(data: EncodedData): MealTagClassification =
        when (data.version.value) {
            1.toUByte() -> MealTagClassificationV1EncodedDataSerializer.deserialize(data)
            else -> throw UnknownEncodedTypeVersionException(code, data.version)
        }
}
