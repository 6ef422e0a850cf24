package com.quanoto.rmf.dawn.registry.generated.setting.cgm.predict

import com.quanoto.rmf.dawn.serialization.EncodedTypeVersion

import com.quanoto.rmf.dawn.serialization.EncodedTypeCode

import com.quanoto.rmf.dawn.serialization.KotlinxJsonEncodedDataSerializer

import com.meldalio.dawn.registry.generated.setting.cgm.predict.CgmSettingsLowGlucosePredict
import com.meldalio.dawn.registry.generated.setting.cgm.predict.CgmSettingsLowGlucosePredictV1KSerializer

import com.quanoto.rmf.dawn.serialization.EncodedDataSerializer

/**
 * Code 429 must match CgmSettingsLowGlucosePredictEncodedDataSerializer.code.
 */
public val CgmSettingsLowGlucosePredictV1EncodedDataSerializer: EncodedDataSerializer<CgmSettingsLowGlucosePredict> =
    KotlinxJsonEncodedDataSerializer(
    429,
    EncodedTypeCode(CgmSettingsLowGlucosePredictV1KSerializer),
    EncodedTypeVersion(1u),
    CgmSettingsLowGlucosePredict::class
)
