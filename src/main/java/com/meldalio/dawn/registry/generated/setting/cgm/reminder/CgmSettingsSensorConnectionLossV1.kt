/*
 * Builds the version 1 serializer for CgmSettingsSensorConnectionLoss by passing type code 683,
 * version 1 and the hand-written KSerializer to KotlinxJsonEncodedDataSerializer. The code-683
 * outer serializer delegates both writing and version 1 reads to it.
 */
package com.meldalio.dawn.registry.generated.setting.cgm.reminder

import com.quanoto.rmf.dawn.serialization.EncodedDataSerializer
import com.quanoto.rmf.dawn.serialization.EncodedTypeCode
import com.quanoto.rmf.dawn.serialization.EncodedTypeVersion
import com.quanoto.rmf.dawn.serialization.KotlinxJsonEncodedDataSerializer

internal val CgmSettingsSensorConnectionLossV1EncodedDataSerializer:
  EncodedDataSerializer<CgmSettingsSensorConnectionLoss> =
  KotlinxJsonEncodedDataSerializer(
    type = CgmSettingsSensorConnectionLoss::class,
    code = EncodedTypeCode(683),
    version = EncodedTypeVersion(1u),
    serializer = CgmSettingsSensorConnectionLossV1KSerializer,
  )
