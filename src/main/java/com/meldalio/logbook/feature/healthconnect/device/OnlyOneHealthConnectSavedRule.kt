/*
 * Device store rule that refuses to save a Health Connect device while the store already reports
 * having one.
 */
package com.meldalio.logbook.feature.healthconnect.device

import com.meldalio.logbook.common.device.api.Device
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.devicestore.api.exception.DeviceStoreRuleViolationException
import com.meldalio.logbook.common.devicestore.api.rule.DeviceStoreRule

internal class OnlyOneHealthConnectSavedRule(
    private val deviceStore: DeviceStore
) : DeviceStoreRule {

    @Throws(DeviceStoreRuleViolationException::class)
    override suspend fun enforceRule(device: Device) {
        // Devices of any other type pass without a check.
        if (device !is HealthConnect) return

        // Throwing is how a violation is reported; returning normally lets the save go ahead.
        if (deviceStore.hasHealthConnectDevice(forceEnabled = true)) {
            throw DeviceStoreRuleViolationException(
                message = "Only one instance of Google Health Connect can be saved to " +
                    "the device store at any given time."
            )
        }
    }
}
