/*
 * Dispatches Steps encoding by version. serialize always hands the value to
 * StepsV1EncodedDataSerializer, while deserialize routes only version 1 data there and otherwise
 * throws UnknownEncodedTypeVersionException carrying this code and the raw version.
 */
package com.quanoto.rmf.dawn.registry.generated.diagnostic.activity

import com.quanoto.rmf.dawn.serialization.EncodedData
import com.quanoto.rmf.dawn.serialization.EncodedDataSerializer
import com.quanoto.rmf.dawn.UnknownEncodedTypeVersionException
import kotlin.reflect.KClass

public object StepsEncodedDataSerializer : EncodedDataSerializer<Steps> {

    override val type: KClass<Steps> = Steps::class
    override val code: Short = 123
    override val sealedTypes: List<KClass<out Steps>> = emptyList()

    @Throws(UnknownEncodedTypeVersionException::class)
    override fun deserialize(data: EncodedData): Steps {
        // Keeps only the low eight bits, giving 0 to 255, so a byte version of -1 becomes 255 and
        // throws rather than matching.
        val dataVersion = data.version.toInt() and 0xFF
        return when (dataVersion) {
            1 -> StepsV1EncodedDataSerializer.deserialize(data) as Steps
            else -> throw UnknownEncodedTypeVersionException(code, data.version)
        }
    }

    override fun serialize(value: Steps): EncodedData = StepsV1EncodedDataSerializer.serialize(value)
}
