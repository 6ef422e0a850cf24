/*
 * Builds the version 1 EncodedDataSerializer for CgmSettingsLowGlucosePredict by pairing
 * CgmSettingsLowGlucosePredictV1KSerializer with type code 429 and version 1.
 * CgmSettingsLowGlucosePredictEncodedDataSerializer delegates to it for all writes and for reads
 * of version 1 data.
 */
package com.meldalio.dawn.registry.generated.setting.cgm.predict

import com.meldalio.dawn.registry.generated.setting.cgm.predict.CgmSettingsLowGlucosePredict
import com.quanoto.rmf.dawn.registry.generated.setting.cgm.predict.CgmSettingsLowGlucosePredictV1EncodedDataSerializer
import com.meldalio.dawn.registry.generated.setting.cgm.predict.CgmSettingsLowGlucosePredictV1KSerializer

import com.quanoto.rmf.dawn.serialization.EncodedDataSerializer
import com.quanoto.rmf.dawn.serialization.EncodedTypeCode
import com.quanoto.rmf.dawn.serialization.EncodedTypeVersion
import com.quanoto.rmf.dawn.serialization.KotlinxJsonEncodedDataSerializer

/**
 * Its code, 429, must match the one declared by CgmSettingsLowGlucosePredictEncodedDataSerializer.
 */
public val CgmSettingsLowGlucosePredictV1EncodedDataSerializer:
    EncodedDataSerializer<CgmSettingsLowGlucosePredict> = KotlinxJsonEncodedDataSerializer(
    type = CgmSettingsLowGlucosePredict::class,
    code = EncodedTypeCode(429),
    version = EncodedTypeVersion(1u),
    serializer = CgmSettingsLowGlucosePredictV1KSerializer,
)
