/*
 * Holds a single Boolean enabled flag as a DataPointValue in an inline value class.
 */
package com.quanoto.rmf.dawn.registry.generated.setting.cgm.reminder

import com.quanoto.rmf.dawn.datapoint.DataPointValue

@JvmInline
value class CgmSettingsSensorConnectionLoss(
    val isEnabled: Boolean
): DataPointValue {companion object}
