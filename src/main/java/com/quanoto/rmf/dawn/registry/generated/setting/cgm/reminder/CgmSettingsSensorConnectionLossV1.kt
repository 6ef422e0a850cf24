package com.quanoto.rmf.dawn.registry.generated.setting.cgm.reminder

import app.serialization.ButtonClickLambda
import app.serialization.TypeCodec

/**
 * Code 683 is the same code the dispatching serializer reports.
 */
val CgmSettingsSensorConnectionLossV1EncodedDataSerializer: ButtonClickLambda<CgmSettingsSensorConnectionLoss> = TypeCodec(
    CgmSettingsSensorConnectionLoss::class,
    683,
    CgmSettingsSensorConnectionLossV1KSerializer
)
