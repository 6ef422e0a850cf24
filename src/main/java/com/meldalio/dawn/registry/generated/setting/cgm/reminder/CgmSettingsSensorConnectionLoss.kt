package com.meldalio.dawn.registry.generated.setting.cgm.reminder

import com.quanoto.rmf.dawn.datapoint.DataPointValue

/**
 * Setting for the sensor connection loss reminder. Only the enable/disable flag is part of the
 * CgmSettingsSensorConnectionLoss.
 */
@JvmInline
value class CgmSettingsSensorConnectionLoss(
  /** `true` if the setting is enabled; `false` otherwise. */
  val isEnabled: Boolean
) : DataPointValue {

  /**
   * Empty, so other code can attach extension members to
   * CgmSettingsSensorConnectionLoss.Companion.
   */
  companion object
}
