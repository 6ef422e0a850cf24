package com.meldalio.dawn.registry.generated.setting.cgm.reminder

import com.quanoto.rmf.dawn.datapoint.DataPointValue

/** Enable flags of the sensor expiry reminders. */
data class CgmSettingsSensorExpiryReminders(
  /** determines if 2 hours before remaining sensor time reminder is enabled */
  val is2hoursEnabled: Boolean,
  /** determines if 24 hours before remaining sensor time reminder is enabled */
  val is24hoursEnabled: Boolean
) : DataPointValue {

  /**
   * Empty, so other code can attach extension members to the Companion.
   */
  companion object
}
