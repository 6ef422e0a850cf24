package com.quanoto.rmf.dawn.registry.generated.setting.cgm.reminder

import datamodel.DataPoint3

/**
 * Wraps a single Boolean; V1 writes it as a bare Boolean.
 */
@JvmInline
value class CgmSettingsSensorConnectionLoss(
    val isEnabled: Boolean
): DataPoint3 {companion object}
