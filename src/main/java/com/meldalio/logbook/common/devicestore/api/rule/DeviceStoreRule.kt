/*
 * Contract for a check on a device that signals rejection by throwing
 * DeviceStoreRuleViolationException.
 */
package com.meldalio.logbook.common.devicestore.api.rule

import com.meldalio.logbook.common.device.api.Device
import com.meldalio.logbook.common.devicestore.api.exception.DeviceStoreRuleViolationException

public interface DeviceStoreRule {
    @Throws(DeviceStoreRuleViolationException::class)
    public suspend fun enforceRule(device: Device)
}
