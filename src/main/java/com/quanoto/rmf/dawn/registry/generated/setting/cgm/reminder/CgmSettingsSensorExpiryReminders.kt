/*
 * Holds two Boolean flags, is2hoursEnabled and is24hoursEnabled, as a DataPointValue data class.
 */
package com.quanoto.rmf.dawn.registry.generated.setting.cgm.reminder

import com.quanoto.rmf.dawn.datapoint.DataPointValue

data class CgmSettingsSensorExpiryReminders(
    val is2hoursEnabled: Boolean,
    val is24hoursEnabled: Boolean,
): DataPointValue {companion object}
