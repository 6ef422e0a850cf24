/*
 * Encodes values as JSON text through the shared dawnEncodedDataJson and stamps each result with
 * the configured code and version. deserialize ignores the stored code and version and decodes the
 * payload directly.
 */
package com.quanoto.rmf.dawn.serialization

import com.quanoto.rmf.dawn.InternalDawnApi
import com.quanoto.rmf.dawn.SerializationFormatException
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlin.reflect.KClass

@InternalDawnApi
public class KotlinxJsonEncodedDataSerializer<Type : Any>(
    override val type: KClass<*>,
    override val code: EncodedTypeCode,
    private val version: EncodedTypeVersion,
    private val serializer: KSerializer<Type>,
) : EncodedDataSerializer<Type> {

    override fun deserialize(data: EncodedData): Type =
        try {
            dawnEncodedDataJson.decodeFromString(serializer, data.payload.value)
        } catch (e: SerializationException) {
            throw SerializationFormatException("Invalid JSON encoding", e)
        }

    override fun serialize(value: Type): EncodedData =
        EncodedData(
            code = code,
            version = version,
            payload = Payload(dawnEncodedDataJson.encodeToString(serializer, value))
        )
}
