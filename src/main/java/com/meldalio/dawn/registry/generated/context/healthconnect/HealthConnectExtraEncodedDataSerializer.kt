/*
 * Serves as the entry point for HealthConnectExtra under type code 0xDF. Writing always goes
 * through the version 1 serializer. Reading dispatches on the stored version number, so each new
 * format version needs its own branch in deserialize.
 */
package com.meldalio.dawn.registry.generated.context.healthconnect

import com.quanoto.rmf.dawn.UnknownEncodedTypeVersionException
import com.quanoto.rmf.dawn.serialization.EncodedData
import com.quanoto.rmf.dawn.serialization.EncodedDataSerializer
import com.quanoto.rmf.dawn.serialization.EncodedTypeCode
import kotlin.reflect.KClass

object HealthConnectExtraEncodedDataSerializer : EncodedDataSerializer<HealthConnectExtra> {

    override val type: KClass<HealthConnectExtra> = HealthConnectExtra::class

    override val code: EncodedTypeCode = EncodedTypeCode(0xDF)

    /**
     * Version 1 is the only one that can be read; any other stored version throws
     * UnknownEncodedTypeVersionException carrying code 0xDF and that version.
     */
    override fun deserialize(data: EncodedData) = when (data.version.value.toInt()) {
        1 -> HealthConnectExtraV1EncodedDataSerializer.deserialize(data)
        else -> throw UnknownEncodedTypeVersionException(code, data.version)
    }

    override fun serialize(value: HealthConnectExtra): EncodedData =
        HealthConnectExtraV1EncodedDataSerializer.serialize(value)
}
