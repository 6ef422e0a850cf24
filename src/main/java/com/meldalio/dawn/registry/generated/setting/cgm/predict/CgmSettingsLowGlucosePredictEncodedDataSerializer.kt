/*
 * Converts CgmSettingsLowGlucosePredict to and from EncodedData under type code 429. Every write
 * goes through the version 1 serializer, and each read picks a serializer by the version stored in
 * the data.
 */
package com.meldalio.dawn.registry.generated.setting.cgm.predict

import com.quanoto.rmf.dawn.registry.generated.setting.cgm.predict.CgmSettingsLowGlucosePredictV1EncodedDataSerializer

import com.quanoto.rmf.dawn.UnknownEncodedTypeVersionException
import com.quanoto.rmf.dawn.serialization.EncodedData
import com.quanoto.rmf.dawn.serialization.EncodedDataSerializer
import com.quanoto.rmf.dawn.serialization.EncodedTypeCode
import kotlin.reflect.KClass

public object CgmSettingsLowGlucosePredictEncodedDataSerializer :
    EncodedDataSerializer<CgmSettingsLowGlucosePredict> {
    public override val type: KClass<CgmSettingsLowGlucosePredict> =
            CgmSettingsLowGlucosePredict::class
    /**
     * Equals the code the V1 serializer is built with, so the two must change together.
     */
    public override val code: EncodedTypeCode = EncodedTypeCode(429)
    public override fun serialize(value: CgmSettingsLowGlucosePredict): EncodedData =
        CgmSettingsLowGlucosePredictV1EncodedDataSerializer.serialize(value)

    /**
     * Data with version 1 goes to the V1 serializer. Any other version, such as 2, throws
     * UnknownEncodedTypeVersionException carrying code 429 and that version.
     */
    public override fun deserialize(data: EncodedData): CgmSettingsLowGlucosePredict =
        when (data.version.value.toInt()) {
            1 ->
                CgmSettingsLowGlucosePredictV1EncodedDataSerializer.deserialize(data)

            else -> throw UnknownEncodedTypeVersionException(code, data.version)
        }
}
