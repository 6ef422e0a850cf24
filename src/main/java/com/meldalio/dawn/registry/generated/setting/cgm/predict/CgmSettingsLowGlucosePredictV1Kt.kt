package com.meldalio.dawn.registry.generated.setting.cgm.predict

import com.meldalio.dawn.serialization.EncodedDataSerializer
import com.meldalio.dawn.serialization.EncodedTypeCode
import com.meldalio.dawn.serialization.EncodedTypeVersion
import com.meldalio.dawn.serialization.KotlinxJsonEncodedDataSerializer

/**
 * Code 429 and version 1 must match CgmSettingsLowGlucosePredictEncodedDataSerializer, which
 * routes version 1 data here.
 */
public val CgmSettingsLowGlucosePredictV1EncodedDataSerializer:
    EncodedDataSerializer<CgmSettingsLowGlucosePredict> = KotlinxJsonEncodedDataSerializer(
    type = CgmSettingsLowGlucosePredict::class,
    code = EncodedTypeCode(429),
    version = EncodedTypeVersion(1u),
    serializer = CgmSettingsLowGlucosePredictV1KSerializer,
)
