/*
 * Maps CgmSettingsSensorExpiryReminders to a two-element structure named
 * CgmSettingsSensorExpiryRemindersV1. It writes and reads is2hoursEnabled at index 0 and
 * is24hoursEnabled at index 1.
 */
package com.meldalio.dawn.registry.generated.setting.cgm.reminder

import com.quanoto.rmf.dawn.serialization.decodeElementIndexStrictly
import com.quanoto.rmf.dawn.serialization.requireEnd

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

internal object CgmSettingsSensorExpiryRemindersV1KSerializer :
  KSerializer<CgmSettingsSensorExpiryReminders> {

  /**
   * The declaration order here fixes the indices 0 and 1 that serialize and deserialize both
   * hard-code, so reordering or inserting elements changes the version 1 format.
   */
  override val descriptor: SerialDescriptor =
    buildClassSerialDescriptor("CgmSettingsSensorExpiryRemindersV1") {
      element<Boolean>("is2hoursEnabled")
      element<Boolean>("is24hoursEnabled")
    }

  override fun deserialize(decoder: Decoder) =
    decoder.decodeStructure(descriptor) {
      // Elements must arrive strictly in declaration order.
      val is2hoursEnabled = decodeBooleanElement(descriptor, decodeElementIndexStrictly(descriptor, 0))
      val is24hoursEnabled = decodeBooleanElement(descriptor, decodeElementIndexStrictly(descriptor, 1))

      val reminders = CgmSettingsSensorExpiryReminders(
        is2hoursEnabled = is2hoursEnabled,
        is24hoursEnabled = is24hoursEnabled,
      )
      // requireEnd runs only after both flags have been read and the value has been built, and
      // before that value is returned from the structure block.
      requireEnd(descriptor)
      reminders
    }

  /**
   * Writes both flags in index order, matching what deserialize expects. For example, (true,
   * false) is written as is2hoursEnabled = true at index 0, then is24hoursEnabled = false at index
   * 1.
   */
  override fun serialize(encoder: Encoder, value: CgmSettingsSensorExpiryReminders) =
    encoder.encodeStructure(descriptor) {
      encodeBooleanElement(descriptor, 0, value.is2hoursEnabled)
      encodeBooleanElement(descriptor, 1, value.is24hoursEnabled)
    }
}
