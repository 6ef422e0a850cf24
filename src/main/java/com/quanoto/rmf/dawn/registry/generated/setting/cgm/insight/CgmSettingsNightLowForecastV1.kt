package com.quanoto.rmf.dawn.registry.generated.setting.cgm.insight

import app.serialization.EncodedDataSerializer
import app.serialization.TypeCodec

/**
 * Binds the type, its code 682 and the V1 element serializer into one codec.
 */
internal val CgmSettingsNightLowForecastV1EncodedDataSerializer: EncodedDataSerializer<CgmSettingsNightLowForecast> = TypeCodec(
    CgmSettingsNightLowForecast::class,
    682u,
    CgmSettingsNightLowForecastV1KSerializer,
)
