/*
 * Reads a meter's target range over RPC and stores it when the device has none yet. It works like
 * the display-unit action, but goes through the device's targetRange() view, which may be null,
 * for both the check and the write.
 */
package com.meldalio.logbook.feature.glucometer.generic.integration.rpc.conditionalactions

import com.meldalio.async.coroutine.IoCoroutineScope
import com.meldalio.logbook.common.device.api.Device
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.glucometer.api.devicestore.targetRange
import com.meldalio.logbook.common.rpc.api.RPC
import kotlinx.coroutines.launch

class SaveRpcTargetRangeAction(
    private val macAddress: String,
    private val enabledFeatureProvider: EnabledFeatureProvider,
    private val rpc: RPC,
    private val deviceStore: DeviceStore,
    private val ioCoroutineScope: IoCoroutineScope
) : TargetRangeConditionalAction() {

    override fun isConditionFulfilled(): Boolean {
        val device = deviceStore.getRpcTargetRangeBgmWithAddress(macAddress) ?: return false
        // A device whose targetRange() view is null cannot hold a range, so the condition is
        // false.
        val targetRangeDevice = device.targetRange() ?: return false

        // True only when no range is stored yet and the feature flag is on.
        return targetRangeDevice.targetRange == null &&
                enabledFeatureProvider.isFeatureEnabled(EnabledFeature.ADDITIONAL_METER_CONFIG_USING_RPC)
    }

    override fun doAction() {
        ioCoroutineScope.launch {
            // The read happens before the device lookup, so the RPC call is made even if the
            // device is gone by then.
            val targetRange = rpc.requestReadTargetRange(macAddress)
            val device =
                deviceStore.getRpcTargetRangeBgmWithAddress(macAddress) ?: return@launch
            // The lookup and view are repeated after the RPC call, so a device removed meanwhile
            // is skipped.
            val targetRangeDevice = device.targetRange() ?: return@launch
            targetRangeDevice.targetRange = targetRange
            // The targetRange view is cast back to Device for save. Any exception from the cast or
            // the save is caught and ignored.
            runCatching { deviceStore.save(targetRangeDevice as Device) }
        }
    }

}
