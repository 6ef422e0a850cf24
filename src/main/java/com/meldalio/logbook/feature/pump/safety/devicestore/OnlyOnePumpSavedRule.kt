/*
 * A device store rule that rejects adding a pump while the store already reports a saved pump.
 * Devices that are not pumps pass unchecked.
 */
package com.meldalio.logbook.feature.pump.safety.devicestore

import com.meldalio.logbook.common.device.api.Device
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.devicestore.api.exception.DeviceStoreRuleViolationException
import com.meldalio.logbook.common.devicestore.api.rule.DeviceStoreRule
import com.meldalio.logbook.common.devicestore.api.trait.PumpDevice
import com.meldalio.logbook.common.pump.api.devicestore.isPumpSaved

class OnlyOnePumpSavedRule(
    private val deviceStore: DeviceStore
) : DeviceStoreRule {
    override suspend fun enforceRule(device: Device) {
        if (device !is PumpDevice) return

        // Any saved pump blocks the new one, whichever device it is.
        val isPumpSaved = deviceStore.isPumpSaved(true)

        if (isPumpSaved) {
            throw DeviceStoreRuleViolationException(
                "Only one pump can be saved to the device store at any given time."
            )
        }
    }
}
