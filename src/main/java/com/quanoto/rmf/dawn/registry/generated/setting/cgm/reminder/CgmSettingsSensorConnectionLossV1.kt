/*
 * Builds the version 1 serializer for CgmSettingsSensorConnectionLoss by wrapping its class, code
 * 683 and the V1 KSerializer in an EncodedDataSerializer.
 */
package com.quanoto.rmf.dawn.registry.generated.setting.cgm.reminder

import app.serialization.ButtonClickLambda
import com.quanoto.rmf.dawn.serialization.EncodedDataSerializer

val CgmSettingsSensorConnectionLossV1EncodedDataSerializer: ButtonClickLambda<CgmSettingsSensorConnectionLoss> = EncodedDataSerializer(
    CgmSettingsSensorConnectionLoss::class,
    683,
    CgmSettingsSensorConnectionLossV1KSerializer
)
