/*
 * Routes MealDescription encoding by version under type code 806: deserialize reads the stored
 * version, and serialize always produces version 1 data.
 */
package com.meldalio.dawn.registry.generated.diagnostic.nutrition

import com.quanoto.rmf.dawn.UnknownEncodedTypeVersionException
import com.quanoto.rmf.dawn.serialization.EncodedData
import com.quanoto.rmf.dawn.serialization.EncodedDataSerializer
import com.quanoto.rmf.dawn.serialization.EncodedTypeCode
import kotlin.reflect.KClass

object MealDescriptionEncodedDataSerializer : EncodedDataSerializer<MealDescription> {

    override val type: KClass<MealDescription> = MealDescription::class
    override val code: EncodedTypeCode = EncodedTypeCode(806)

    override fun deserialize(data: EncodedData): MealDescription {
        // Version 1 is the only accepted value; any other, such as 0 or 2, throws
        // UnknownEncodedTypeVersionException with code 806 and the version found.
        return when (data.version.value.toInt()) {
            1 -> MealDescriptionV1EncodedDataSerializer.deserialize(data)
            else -> throw UnknownEncodedTypeVersionException(code, data.version)
        }
    }

    override fun serialize(value: MealDescription): EncodedData {
        return MealDescriptionV1EncodedDataSerializer.serialize(value)
    }

}
