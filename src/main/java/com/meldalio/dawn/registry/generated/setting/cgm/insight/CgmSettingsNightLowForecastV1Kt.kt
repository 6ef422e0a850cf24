package com.meldalio.dawn.registry.generated.setting.cgm.insight

import com.meldalio.dawn.serialization.EncodedDataSerializer
import com.meldalio.dawn.serialization.EncodedTypeCode
import com.meldalio.dawn.serialization.EncodedTypeVersion
import com.meldalio.dawn.serialization.KotlinxJsonEncodedDataSerializer

/**
 * Code 682 and version 1 must match CgmSettingsNightLowForecastEncodedDataSerializer, which routes
 * version 1 data here.
 */
public val CgmSettingsNightLowForecastV1EncodedDataSerializer:
    EncodedDataSerializer<CgmSettingsNightLowForecast> = KotlinxJsonEncodedDataSerializer(
    type = CgmSettingsNightLowForecast::class,
    code = EncodedTypeCode(682),
    version = EncodedTypeVersion(1u),
    serializer = CgmSettingsNightLowForecastV1KSerializer,
)
