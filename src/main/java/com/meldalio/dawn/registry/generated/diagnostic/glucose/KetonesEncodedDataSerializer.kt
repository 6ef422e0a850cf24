/*
 * Converts Ketones values to and from EncodedData under type code 111. serialize always delegates
 * to ketonesV1EncodedDataSerializer, so every value is written in version 1. deserialize reads the
 * version carried by the data and dispatches on it, throwing UnknownEncodedTypeVersionException
 * with this code and that version for any other version.
 */
package com.meldalio.dawn.registry.generated.diagnostic.glucose

import com.quanoto.rmf.dawn.UnknownEncodedTypeVersionException
import com.quanoto.rmf.dawn.serialization.EncodedData
import com.quanoto.rmf.dawn.serialization.EncodedDataSerializer
import com.quanoto.rmf.dawn.serialization.EncodedTypeCode
import kotlin.reflect.KClass

public object KetonesEncodedDataSerializer : EncodedDataSerializer<Ketones> {
    override val type: KClass<Ketones> = Ketones::class

    override val code: EncodedTypeCode = EncodedTypeCode(111)

    public override fun serialize(value: Ketones): EncodedData =
        ketonesV1EncodedDataSerializer.serialize(value)

    // Only version 1 of the encoding is known.
    public override fun deserialize(data: EncodedData): Ketones = when (data.version.value.toInt()) {
        1 -> ketonesV1EncodedDataSerializer.deserialize(data)
        else -> throw UnknownEncodedTypeVersionException(code, data.version)
    }
}
