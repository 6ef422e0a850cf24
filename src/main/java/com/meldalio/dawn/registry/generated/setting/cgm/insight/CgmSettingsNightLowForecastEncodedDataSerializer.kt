/*
 * Converts CgmSettingsNightLowForecast to and from EncodedData under type code 682. Every write
 * goes through the version 1 serializer, and each read picks a serializer by the version stored in
 * the data.
 */
package com.meldalio.dawn.registry.generated.setting.cgm.insight

import com.quanoto.rmf.dawn.registry.generated.setting.cgm.insight.CgmSettingsNightLowForecastV1EncodedDataSerializer

import com.quanoto.rmf.dawn.UnknownEncodedTypeVersionException
import com.quanoto.rmf.dawn.serialization.EncodedData
import com.quanoto.rmf.dawn.serialization.EncodedDataSerializer
import com.quanoto.rmf.dawn.serialization.EncodedTypeCode
import kotlin.reflect.KClass

public object CgmSettingsNightLowForecastEncodedDataSerializer :
    EncodedDataSerializer<CgmSettingsNightLowForecast> {
    public override val type: KClass<CgmSettingsNightLowForecast> = CgmSettingsNightLowForecast::class
    /**
     * Equals the code the V1 serializer is built with, so the two must change together.
     */
    public override val code: EncodedTypeCode = EncodedTypeCode(682)
    public override fun serialize(value: CgmSettingsNightLowForecast): EncodedData =
        CgmSettingsNightLowForecastV1EncodedDataSerializer.serialize(value)

    /**
     * Data with version 1 goes to the V1 serializer. Any other version, such as 2, throws
     * UnknownEncodedTypeVersionException carrying code 682 and that version.
     */
    public override fun deserialize(data: EncodedData): CgmSettingsNightLowForecast =
        when (data.version.value.toInt()) {
            1 ->
                CgmSettingsNightLowForecastV1EncodedDataSerializer.deserialize(data)

            else -> throw UnknownEncodedTypeVersionException(code, data.version)
        }
}
