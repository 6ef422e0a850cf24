package com.meldalio.logbook.common.glucometer.conditionalactions

import com.meldalio.async.coroutine.IoCoroutineScope
import com.meldalio.logbook.common.device.api.Device
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.glucometer.api.devicestore.targetRange
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.rpc.api.RPC
import kotlinx.coroutines.launch

/*
 * Action which checks if a paired RPC meter has no targetRange set in logbook database
 * and queries this value by rpc.
 */
class SaveRpcTargetRangeAction(
    private val macAddress: String,
    private val enabledFeatureProvider: EnabledFeatureProvider,
    private val rpc: RPC,
    private val deviceStore: DeviceStore,
    private val ioCoroutineScope: IoCoroutineScope
) : TargetRangeConditionalAction() {

    override fun isConditionFulfilled(): Boolean {
        val meterDevice = deviceStore.getRpcTargetRangeBgmWithAddress(macAddress) ?: return false
        // Returns false when the meter has no target range trait, so only meters that can store a
        // range qualify.
        val trait = meterDevice.targetRange() ?: return false
        return trait.targetRange == null &&
                enabledFeatureProvider.isFeatureEnabled(EnabledFeature.ADDITIONAL_METER_CONFIG_USING_RPC)
    }

    override fun doAction() {
        // Returns at once; the read and the save happen later on the IO scope.
        ioCoroutineScope.launch {
            // Start to read targetRange of nighthawk
            val targetRange = rpc.requestReadTargetRange(macAddress)

            // The device is looked up again after the read. Nothing is saved if the device or its
            // trait is gone by then.
            deviceStore.getRpcTargetRangeBgmWithAddress(macAddress)?.targetRange()?.let {
                // Target range is set in Nighthawk
                it.targetRange = targetRange
                // The trait object itself is saved as the Device. An exception from the cast or
                // the save is caught and discarded.
                runCatching { deviceStore.save(it as Device) }
            }
        }
    }
}
