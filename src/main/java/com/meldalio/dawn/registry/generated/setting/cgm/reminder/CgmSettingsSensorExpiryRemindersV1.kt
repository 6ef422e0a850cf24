/*
 * Version 1 serializer for CgmSettingsSensorExpiryReminders, built by passing type code 684,
 * version 1 and CgmSettingsSensorExpiryRemindersV1KSerializer to KotlinxJsonEncodedDataSerializer.
 * The code-684 outer serializer uses it for every write and for version 1 reads.
 */
package com.meldalio.dawn.registry.generated.setting.cgm.reminder

import com.quanoto.rmf.dawn.serialization.EncodedDataSerializer
import com.quanoto.rmf.dawn.serialization.EncodedTypeCode
import com.quanoto.rmf.dawn.serialization.EncodedTypeVersion
import com.quanoto.rmf.dawn.serialization.KotlinxJsonEncodedDataSerializer

internal val CgmSettingsSensorExpiryRemindersV1EncodedDataSerializer:
  EncodedDataSerializer<CgmSettingsSensorExpiryReminders> =
  KotlinxJsonEncodedDataSerializer(
    type = CgmSettingsSensorExpiryReminders::class,
    code = EncodedTypeCode(684),
    version = EncodedTypeVersion(1u),
    serializer = CgmSettingsSensorExpiryRemindersV1KSerializer,
  )
