/*
 * Builds the version 1 EncodedDataSerializer for CgmSettingsNightLowForecast by pairing
 * CgmSettingsNightLowForecastV1KSerializer with type code 682 and version 1.
 * CgmSettingsNightLowForecastEncodedDataSerializer delegates to it for all writes and for reads of
 * version 1 data.
 */
package com.meldalio.dawn.registry.generated.setting.cgm.insight

import com.meldalio.dawn.registry.generated.setting.cgm.insight.CgmSettingsNightLowForecast
import com.quanoto.rmf.dawn.registry.generated.setting.cgm.insight.CgmSettingsNightLowForecastV1EncodedDataSerializer
import com.meldalio.dawn.registry.generated.setting.cgm.insight.CgmSettingsNightLowForecastV1KSerializer

import com.quanoto.rmf.dawn.serialization.EncodedDataSerializer
import com.quanoto.rmf.dawn.serialization.EncodedTypeCode
import com.quanoto.rmf.dawn.serialization.EncodedTypeVersion
import com.quanoto.rmf.dawn.serialization.KotlinxJsonEncodedDataSerializer

/**
 * Its code, 682, must match the one declared by CgmSettingsNightLowForecastEncodedDataSerializer.
 */
public val CgmSettingsNightLowForecastV1EncodedDataSerializer:
    EncodedDataSerializer<CgmSettingsNightLowForecast> = KotlinxJsonEncodedDataSerializer(
    type = CgmSettingsNightLowForecast::class,
    code = EncodedTypeCode(682),
    version = EncodedTypeVersion(1u),
    serializer = CgmSettingsNightLowForecastV1KSerializer,
)
