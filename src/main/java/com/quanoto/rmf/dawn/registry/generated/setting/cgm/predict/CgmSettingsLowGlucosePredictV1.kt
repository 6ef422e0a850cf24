/*
 * Wraps the predict setting's V1 KSerializer in a JSON-based EncodedDataSerializer tagged with
 * type code 429 and version 1. The dispatcher uses it for every write and for every version 1
 * read.
 */
package com.quanoto.rmf.dawn.registry.generated.setting.cgm.predict

import com.quanoto.rmf.dawn.serialization.EncodedTypeVersion

import com.quanoto.rmf.dawn.serialization.EncodedTypeCode

import com.quanoto.rmf.dawn.serialization.KotlinxJsonEncodedDataSerializer

import com.meldalio.dawn.registry.generated.setting.cgm.predict.CgmSettingsLowGlucosePredict
import com.meldalio.dawn.registry.generated.setting.cgm.predict.CgmSettingsLowGlucosePredictV1KSerializer

import com.quanoto.rmf.dawn.serialization.EncodedDataSerializer

/**
 * Code 429 matches the dispatcher's code, so both report the same type.
 */
public val CgmSettingsLowGlucosePredictV1EncodedDataSerializer: EncodedDataSerializer<CgmSettingsLowGlucosePredict> =
    KotlinxJsonEncodedDataSerializer(
    CgmSettingsLowGlucosePredict::class,
    EncodedTypeCode(429),
    EncodedTypeVersion(1u),
    CgmSettingsLowGlucosePredictV1KSerializer
)
