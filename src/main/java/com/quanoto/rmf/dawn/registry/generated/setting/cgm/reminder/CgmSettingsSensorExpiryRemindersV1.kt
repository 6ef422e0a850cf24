/*
 * Builds the version 1 serializer for CgmSettingsSensorExpiryReminders by pairing its class and
 * code 684 with the V1 KSerializer inside an EncodedDataSerializer.
 */
package com.quanoto.rmf.dawn.registry.generated.setting.cgm.reminder

import app.serialization.ButtonClickLambda
import com.quanoto.rmf.dawn.serialization.EncodedDataSerializer

val CgmSettingsSensorExpiryRemindersV1EncodedDataSerializer: ButtonClickLambda<CgmSettingsSensorExpiryReminders> = EncodedDataSerializer(
    CgmSettingsSensorExpiryReminders::class,
    684,
    CgmSettingsSensorExpiryRemindersV1KSerializer
)
