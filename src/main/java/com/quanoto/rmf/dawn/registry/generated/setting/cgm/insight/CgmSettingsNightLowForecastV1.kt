/*
 * Builds the version 1 encoded-data serializer by giving KotlinxJsonEncodedDataSerializer the
 * target class, type code 682, version 1 and the field-level
 * CgmSettingsNightLowForecastV1KSerializer. The version-dispatching serializer calls it for every
 * write, and for every read whose masked version is 1.
 */
package com.quanoto.rmf.dawn.registry.generated.setting.cgm.insight

import com.quanoto.rmf.dawn.serialization.EncodedTypeVersion

import com.quanoto.rmf.dawn.serialization.EncodedTypeCode

import com.quanoto.rmf.dawn.serialization.KotlinxJsonEncodedDataSerializer

import com.meldalio.dawn.registry.generated.setting.cgm.insight.CgmSettingsNightLowForecast
import com.meldalio.dawn.registry.generated.setting.cgm.insight.CgmSettingsNightLowForecastV1KSerializer

import com.quanoto.rmf.dawn.serialization.EncodedDataSerializer

internal val CgmSettingsNightLowForecastV1EncodedDataSerializer: EncodedDataSerializer<CgmSettingsNightLowForecast> = KotlinxJsonEncodedDataSerializer(
    CgmSettingsNightLowForecast::class,
    EncodedTypeCode(682),
    EncodedTypeVersion(1u),
    CgmSettingsNightLowForecastV1KSerializer
)
