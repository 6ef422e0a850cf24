package com.meldalio.logbook.common.glucometer.conditionalactions

import com.meldalio.async.coroutine.IoCoroutineScope
import com.meldalio.logbook.common.device.api.Device
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.rpc.api.RPC
import kotlinx.coroutines.launch

/*
 * Action which checks if a paired RPC meter has no displayUnit set in logbook database
 * and queries this value by rpc.
 */
class SaveRpcDisplayUnitAction(
    private val macAddress: String,
    private val enabledFeatureProvider: EnabledFeatureProvider,
    private val rpc: RPC,
    private val deviceStore: DeviceStore,
    private val ioCoroutineScope: IoCoroutineScope
) : TargetRangeConditionalAction() {

    override fun isConditionFulfilled(): Boolean {
        // Returns false when no matching meter is stored for this address.
        val meterDevice = deviceStore.getRpcTargetRangeBgmWithAddress(macAddress) ?: return false
        return meterDevice.displayUnit == null && enabledFeatureProvider.isFeatureEnabled(EnabledFeature.ADDITIONAL_METER_CONFIG_USING_RPC)
    }

    override fun doAction() {
        // Returns at once; the read and the save happen later on the IO scope.
        ioCoroutineScope.launch {
            // Start to read displayUnit of nighthawk
            val displayUnit = rpc.requestReadDisplayUnit(macAddress)

            // The device is looked up again after the read. If none matches then, the read value
            // is discarded.
            deviceStore.getRpcTargetRangeBgmWithAddress(macAddress)?.let {
                // Display unit is set in Nighthawk
                it.displayUnit = displayUnit
                // Any exception from the cast or the save is caught and discarded.
                runCatching { deviceStore.save(it as Device) }
            }
        }
    }
}
