/*
 * Routes Carbohydrates encoding by version under type code 300: deserialize picks a serializer
 * from the stored version, and serialize always writes version 1.
 */
package com.meldalio.dawn.registry.generated.diagnostic.nutrition

import com.quanoto.rmf.dawn.UnknownEncodedTypeVersionException
import com.quanoto.rmf.dawn.serialization.EncodedData
import com.quanoto.rmf.dawn.serialization.EncodedDataSerializer
import com.quanoto.rmf.dawn.serialization.EncodedTypeCode
import kotlin.reflect.KClass

object CarbohydratesEncodedDataSerializer : EncodedDataSerializer<Carbohydrates> {

    override val type: KClass<Carbohydrates> = Carbohydrates::class
    override val code: EncodedTypeCode = EncodedTypeCode(300)

    override fun deserialize(data: EncodedData): Carbohydrates {
        // Only version 1 is known; data tagged with version 2, for example, raises
        // UnknownEncodedTypeVersionException carrying code 300 and that version.
        return when (data.version.value.toInt()) {
            1 -> CarbohydratesV1EncodedDataSerializer.deserialize(data)
            else -> throw UnknownEncodedTypeVersionException(code, data.version)
        }
    }

    override fun serialize(value: Carbohydrates): EncodedData {
        return CarbohydratesV1EncodedDataSerializer.serialize(value)
    }

}
