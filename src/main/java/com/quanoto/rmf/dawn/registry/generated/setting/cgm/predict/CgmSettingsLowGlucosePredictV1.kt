package com.quanoto.rmf.dawn.registry.generated.setting.cgm.predict

import app.serialization.EncodedSerializer
import app.serialization.TypeCodec

/**
 * Code 429 must match CgmSettingsLowGlucosePredictEncodedDataSerializer.code.
 */
public val CgmSettingsLowGlucosePredictV1EncodedDataSerializer: EncodedSerializer<CgmSettingsLowGlucosePredict> =
    TypeCodec(
        code = 429,
        kSerializer = CgmSettingsLowGlucosePredictV1KSerializer,
        type = CgmSettingsLowGlucosePredict::class,
    )
