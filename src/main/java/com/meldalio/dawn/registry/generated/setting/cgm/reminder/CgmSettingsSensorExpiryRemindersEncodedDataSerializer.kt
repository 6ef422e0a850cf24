/*
 * Outer serializer for CgmSettingsSensorExpiryReminders under type code 684. Serialize always
 * delegates to the version 1 serializer, and deserialize chooses a serializer by the version
 * recorded in the data.
 */
package com.meldalio.dawn.registry.generated.setting.cgm.reminder

import com.quanoto.rmf.dawn.UnknownEncodedTypeVersionException
import com.quanoto.rmf.dawn.serialization.EncodedData
import com.quanoto.rmf.dawn.serialization.EncodedDataSerializer
import com.quanoto.rmf.dawn.serialization.EncodedTypeCode
import com.quanoto.rmf.dawn.serialization.EncodedTypeVersion

internal object CgmSettingsSensorExpiryRemindersEncodedDataSerializer :
  EncodedDataSerializer<CgmSettingsSensorExpiryReminders> {

  override val type = CgmSettingsSensorExpiryReminders::class
  override val code = EncodedTypeCode(684)

  override fun serialize(value: CgmSettingsSensorExpiryReminders) =
    CgmSettingsSensorExpiryRemindersV1EncodedDataSerializer.serialize(value)

  /**
   * Version 1 is the only version accepted here. Any other version throws
   * UnknownEncodedTypeVersionException with code 684 and that version, so a new version needs its
   * own branch here.
   */
  override fun deserialize(data: EncodedData): CgmSettingsSensorExpiryReminders =
    when (data.version) {
      EncodedTypeVersion(
        1u
      ) -> CgmSettingsSensorExpiryRemindersV1EncodedDataSerializer.deserialize(data)

      else -> throw UnknownEncodedTypeVersionException(code, data.version)
    }
}
