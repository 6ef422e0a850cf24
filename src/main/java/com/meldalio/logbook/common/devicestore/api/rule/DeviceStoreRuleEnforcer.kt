/*
 * Holds a changeable collection of save rules; enforceSaveRules checks a device against them and
 * may throw DeviceStoreRuleViolationException.
 */
package com.meldalio.logbook.common.devicestore.api.rule

import com.meldalio.logbook.common.device.api.Device
import com.meldalio.logbook.common.devicestore.api.exception.DeviceStoreRuleViolationException

public interface DeviceStoreRuleEnforcer {
    public fun addSaveDeviceRule(rule: DeviceStoreRule)
    public fun removeSaveDeviceRule(rule: DeviceStoreRule)
    @Throws(DeviceStoreRuleViolationException::class)
    public suspend fun enforceSaveRules(device: Device)
}
