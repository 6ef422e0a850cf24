/*
 * Dispatches encoding and decoding of TemporaryBasalRate values by format version. Serializing
 * always writes version 1 through the V1 serializer. Deserializing reads the version stored in the
 * encoded data and routes version 1 to that same serializer.
 */
package com.meldalio.dawn.registry.generated.medication.insulin

import com.quanoto.rmf.dawn.serialization.toInt

import com.quanoto.rmf.dawn.UnknownEncodedTypeVersionException
import com.quanoto.rmf.dawn.serialization.EncodedData
import com.quanoto.rmf.dawn.serialization.EncodedDataSerializer
import com.quanoto.rmf.dawn.serialization.EncodedTypeCode
import kotlin.reflect.KClass

public object TemporaryBasalRateEncodedDataSerializer: EncodedDataSerializer<TemporaryBasalRate> {
    public override val type: KClass<TemporaryBasalRate> = TemporaryBasalRate::class
    public override val code: EncodedTypeCode = EncodedTypeCode(210)
    public override fun serialize(value: TemporaryBasalRate): EncodedData =
        TemporaryBasalRateV1EncodedDataSerializer.serialize(value)

    /**
     * Any other version, including a later one, throws UnknownEncodedTypeVersionException carrying
     * this type code and the version that was read.
     */
    public override fun deserialize(data: EncodedData): TemporaryBasalRate = when (data.version.toInt()) {
        1 -> TemporaryBasalRateV1EncodedDataSerializer.deserialize(data)
        else -> throw UnknownEncodedTypeVersionException(code, data.version)
    }
}
