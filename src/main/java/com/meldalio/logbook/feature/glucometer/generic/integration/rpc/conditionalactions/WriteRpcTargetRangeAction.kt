/*
 * Writes the user's suggested target range to a blood glucose meter over RPC when the range stored
 * for that meter differs from the user's own. First `isConditionFulfilled` decides whether the
 * action applies, then `doAction` performs it. Each method looks up the device in `deviceStore` by
 * `macAddress` on its own, so the two calls may see different stored states. The outcome is
 * reported through `conditionalActionNotifier`.
 */
package com.meldalio.logbook.feature.glucometer.generic.integration.rpc.conditionalactions

import com.meldalio.async.coroutine.IoCoroutineScope
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.devicestore.api.extension.bluetooth
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.glucometer.api.devicestore.targetRange
import com.meldalio.logbook.common.rpc.api.RPC
import com.meldalio.logbook.feature.glucometer.generic.integration.rpc.conditionalactions.core.ConditionalActionNotification
import com.meldalio.logbook.feature.glucometer.generic.integration.rpc.conditionalactions.core.ConditionalActionNotifier
import com.meldalio.logbook.feature.glucometer.generic.integration.targetrange.UserTargetRangeHelper
import kotlinx.coroutines.launch

class WriteRpcTargetRangeAction(
    private val macAddress: String,
    private val enabledFeatureProvider: EnabledFeatureProvider,
    private val rpc: RPC,
    private val userTargetRangeHelper: UserTargetRangeHelper,
    private val deviceStore: DeviceStore,
    private val ioCoroutineScope: IoCoroutineScope,
    private val conditionalActionNotifier: ConditionalActionNotifier,
) : TargetRangeConditionalAction() {

    /**
     * Returns false when no RPC target-range meter is stored for the address. Otherwise every
     * check must hold, and `&&` stops at the first false one. The device-specific helper checks
     * therefore run only when target range sync and the RPC config feature are both enabled. The
     * final negation makes the action apply only when the meter's synced range differs from the
     * user's.
     */
    override fun isConditionFulfilled(): Boolean {
        val rpcDevice = deviceStore.getRpcTargetRangeBgmWithAddress(macAddress) ?: return false

        return userTargetRangeHelper.isTargetRangeSyncEnabled() &&
            enabledFeatureProvider.isFeatureEnabled(EnabledFeature.ADDITIONAL_METER_CONFIG_USING_RPC) &&
            userTargetRangeHelper.hasSyncedDisplayUnit(rpcDevice) &&
            userTargetRangeHelper.isDisplayUnitSameAsUsers(rpcDevice) &&
            userTargetRangeHelper.hasSyncedTargetRange(rpcDevice.targetRange()) &&
            !userTargetRangeHelper.isTargetRangeSameAsUsers(rpcDevice.targetRange())
    }

    /**
     * If the device is gone, this returns without a notification. The RPC work runs in
     * `ioCoroutineScope`, so the caller returns before the write finishes.
     */
    override fun doAction() {
        val rpcTargetRangeBgm =
            deviceStore.getRpcTargetRangeBgmWithAddress(macAddress) ?: return
        ioCoroutineScope.launch {
            val id = rpcTargetRangeBgm.modelIdentifier.id
            // For an unsupported model, the pending write is cancelled and no notification is
            // sent.
            if (!userTargetRangeHelper.isUserTargetRangeSupported(id)) {
                rpc.cancelWriteTargetRange(rpcTargetRangeBgm.bluetooth().macAddress)
                return@launch
            }
            val newTargetRange = userTargetRangeHelper.getSuggestedTargetRange(id)
            val isSuccess =
                rpc.requestWriteTargetRange(newTargetRange, rpcTargetRangeBgm.bluetooth().macAddress)
            // When the RPC write fails, the stored device is left unchanged and only a failure
            // notification goes out.
            if (!isSuccess) {
                conditionalActionNotifier.notify(
                    ConditionalActionNotification.TargetRangeWriteFailure,
                )
                return@launch
            }

            // The meter now holds the suggested target range, so store it on the device as well
            rpcTargetRangeBgm.targetRange().targetRange = newTargetRange
            // Any throwable from `save` is reported as a write failure. By then, the in-memory
            // device object already holds `newTargetRange`.
            try {
                deviceStore.save(rpcTargetRangeBgm)
                conditionalActionNotifier.notify(
                    ConditionalActionNotification.TargetRangeWriteSuccess,
                )
            } catch (t: Throwable) {
                conditionalActionNotifier.notify(
                    ConditionalActionNotification.TargetRangeWriteFailure,
                )
            }
        }
    }
}
