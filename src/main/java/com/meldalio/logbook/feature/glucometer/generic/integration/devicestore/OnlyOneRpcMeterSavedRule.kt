/*
 * Rejects saving a device with RpcTrait while the device store already holds any RpcTrait device,
 * by throwing DeviceStoreRuleViolationException. Other devices pass without a check.
 */
package com.meldalio.logbook.feature.glucometer.generic.integration.devicestore

import com.meldalio.logbook.common.device.api.Device
import com.meldalio.logbook.common.device.api.trait.RpcTrait
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.devicestore.api.exception.DeviceStoreRuleViolationException
import com.meldalio.logbook.common.devicestore.api.rule.DeviceStoreRule

class OnlyOneRpcMeterSavedRule(
    private val deviceStore: DeviceStore,
) : DeviceStoreRule {

    override suspend fun enforceRule(device: Device) {
        // Devices without RpcTrait are never restricted by this rule.
        if (device !is RpcTrait) return

        // Every stored RpcTrait device counts, and none is compared with the incoming one, so
        // re-saving a stored RPC device would also throw.
        val meterIsAlreadyAdded = deviceStore.devices().filterIsInstance<RpcTrait>().isNotEmpty()

        if (meterIsAlreadyAdded) {
            throw DeviceStoreRuleViolationException("Only one rpc enabled meter can be saved to the device store at any given time.")
        }
    }

}
