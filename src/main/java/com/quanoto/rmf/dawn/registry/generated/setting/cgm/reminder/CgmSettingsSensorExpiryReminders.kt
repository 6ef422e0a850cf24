package com.quanoto.rmf.dawn.registry.generated.setting.cgm.reminder

import datamodel.DataPoint3

/**
 * Two independent flags; V1 writes them in declaration order.
 */
data class CgmSettingsSensorExpiryReminders(
    val is2hoursEnabled: Boolean,
    val is24hoursEnabled: Boolean,
): DataPoint3 {companion object}
