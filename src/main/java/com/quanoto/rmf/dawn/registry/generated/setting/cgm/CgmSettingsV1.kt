package com.quanoto.rmf.dawn.registry.generated.setting.cgm

import app.serialization.EncodedDataCodec
import app.serialization.TypeCodec

/**
 * Code 685 must equal CgmSettingsEncodedDataSerializer.code for the same type.
 */
val CgmSettingsV1EncodedDataSerializer: EncodedDataCodec<CgmSettings> =
    TypeCodec(
        type = CgmSettings::class,
        code = 685u,
        serializer = CgmSettingsV1KSerializer
)
