/*
 * Implements EncodedDataSerializer with kotlinx JSON. A value is encoded by the given KSerializer
 * through dawnEncodedDataJson and stamped with this instance's code and version. Decoding reads
 * only the payload and does not check the code or version carried in the EncodedData.
 */
package com.meldalio.dawn.serialization

import com.quanoto.rmf.dawn.InternalDawnApi
import com.quanoto.rmf.dawn.SerializationFormatException
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlin.reflect.KClass

@InternalDawnApi
class KotlinxJsonEncodedDataSerializer<Type : Any>(
    override val type: KClass<*>,
    override val code: EncodedTypeCode,
    private val version: EncodedTypeVersion,
    private val serializer: KSerializer<Type>
) : EncodedDataSerializer<Type> {

    override fun serialize(value: Type): EncodedData {
        val json = dawnEncodedDataJson.encodeToString(serializer, value)
        return EncodedData(
            code,
            version,
            Payload(json)
        )
    }

    override fun deserialize(data: EncodedData): Type {
        try {
            return dawnEncodedDataJson.decodeFromString(serializer, data.payload.value)
        } catch (e: SerializationException) {
            throw SerializationFormatException("Invalid JSON encoding", e)
        }
    }
}
