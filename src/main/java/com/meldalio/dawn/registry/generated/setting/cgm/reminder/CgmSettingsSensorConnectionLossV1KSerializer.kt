/*
 * Maps CgmSettingsSensorConnectionLoss to a single bare Boolean rather than a structure, so the
 * version 1 form holds just the isEnabled flag.
 */
package com.meldalio.dawn.registry.generated.setting.cgm.reminder

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object CgmSettingsSensorConnectionLossV1KSerializer :
  KSerializer<CgmSettingsSensorConnectionLoss> {

  /**
   * Reuses the Boolean descriptor, so the format sees a primitive value with no field names.
   */
  override val descriptor: SerialDescriptor = Boolean.serializer().descriptor

  override fun deserialize(decoder: Decoder) =
    CgmSettingsSensorConnectionLoss(isEnabled = decoder.decodeBoolean())

  override fun serialize(encoder: Encoder, value: CgmSettingsSensorConnectionLoss) =
    encoder.encodeBoolean(value.isEnabled)
}
