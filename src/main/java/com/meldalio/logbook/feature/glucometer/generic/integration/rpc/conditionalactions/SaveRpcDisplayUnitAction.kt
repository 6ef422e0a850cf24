/*
 * Reads a meter's display unit over RPC and stores it on the device when the unit is still
 * unknown. isConditionFulfilled gates on the stored device and the feature flag. doAction then
 * does the read and save in the background.
 */
package com.meldalio.logbook.feature.glucometer.generic.integration.rpc.conditionalactions

import com.meldalio.async.coroutine.IoCoroutineScope
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.rpc.api.RPC
import kotlinx.coroutines.launch

class SaveRpcDisplayUnitAction(
    private val macAddress: String,
    private val enabledFeatureProvider: EnabledFeatureProvider,
    private val rpc: RPC,
    private val deviceStore: DeviceStore,
    private val ioCoroutineScope: IoCoroutineScope
) : TargetRangeConditionalAction() {

    override fun isConditionFulfilled(): Boolean {
        // With no matching device for this address, the condition is false.
        val device = deviceStore.getRpcTargetRangeBgmWithAddress(macAddress) ?: return false

        return device.displayUnit == null &&
                enabledFeatureProvider.isFeatureEnabled(EnabledFeature.ADDITIONAL_METER_CONFIG_USING_RPC)
    }

    override fun doAction() {
        // The RPC read and the save run on the IO scope, so doAction returns before the unit is
        // stored.
        ioCoroutineScope.launch {
            val displayUnit = rpc.requestReadDisplayUnit(macAddress)
            val device =
                deviceStore.getRpcTargetRangeBgmWithAddress(macAddress) ?: return@launch
            device.displayUnit = displayUnit
            // Any exception from save is caught and ignored, so the launched coroutine does not
            // fail.
            runCatching { deviceStore.save(device) }
        }
    }

}
