/*
 * Keeps a stored meter's target range in line with the user's suggested range by writing it to the
 * meter over RPC. isConditionFulfilled only allows a write when sync is on, the RPC feature is
 * enabled, the meter's display unit is synced and matches the user's, and its synced range differs
 * from the user's. doAction looks the device up again and does its work on the IO coroutine scope.
 * Outcomes are reported through the notifier, not through a return value.
 */
package com.meldalio.logbook.common.glucometer.conditionalactions

import com.meldalio.async.coroutine.IoCoroutineScope
import com.meldalio.core.logbook.conditionalactions.ConditionalActionNotification
import com.meldalio.core.logbook.conditionalactions.ConditionalActionNotifier
import com.meldalio.logbook.common.device.api.Device
import com.meldalio.logbook.common.device.api.DeviceTrait
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.devicestore.api.extension.bluetooth
import com.meldalio.logbook.common.glucometer.api.devicestore.targetRange
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.glucometer.targetrange.UserTargetRangeHelper
import com.meldalio.logbook.common.legacy.usersettings.UserSettings
import com.meldalio.logbook.common.rpc.api.RPC
import kotlinx.coroutines.launch

class WriteRpcTargetRangeAction(
    private val macAddress: String,
    private val userSettings: UserSettings,
    private val enabledFeatureProvider: EnabledFeatureProvider,
    private val rpc: RPC,
    private val userTargetRangeHelper: UserTargetRangeHelper,
    private val deviceStore: DeviceStore,
    private val ioCoroutineScope: IoCoroutineScope,
    private val conditionalActionNotifier: ConditionalActionNotifier,
) : TargetRangeConditionalAction() {

    /**
     * Returns as soon as the coroutine is launched, so callers learn the outcome only from the
     * success or failure notifications; a null lookup ends it silently.
     */
    override fun doAction() {
        val rpcTargetRangeBgmWithAddress = getRpcTargetRangeBgmWithAddress(
            deviceStore,
            macAddress
        ) ?: return

        ioCoroutineScope.launch {
            // Shadows the constructor address with the one read from the found device's bluetooth
            // trait, and every RPC call below uses it.
            val macAddress = (rpcTargetRangeBgmWithAddress as DeviceTrait).bluetooth().macAddress
            // For an unsupported model the pending write is cancelled on the RPC side and no
            // notification is sent.
            if (!userTargetRangeHelper.isUserTargetRangeSupported(rpcTargetRangeBgmWithAddress.modelIdentifier.id)) {
                rpc.cancelWriteTargetRange(macAddress)
                return@launch
            }
            val userTargetRange =
                userTargetRangeHelper.getSuggestedTargetRange(rpcTargetRangeBgmWithAddress.modelIdentifier.id)
            val success = rpc.requestWriteTargetRange(userTargetRange, macAddress)

            // A rejected write leaves the stored device unchanged.
            if (!success) {
                conditionalActionNotifier.notify(ConditionalActionNotification.TargetRangeWriteFailure)
                return@launch
            }
            (rpcTargetRangeBgmWithAddress as DeviceTrait).targetRange()!!.targetRange = userTargetRange
            runCatching {
                deviceStore.save(rpcTargetRangeBgmWithAddress as Device)
                conditionalActionNotifier.notify(ConditionalActionNotification.TargetRangeWriteSuccess)
            }.onFailure {
                conditionalActionNotifier.notify(ConditionalActionNotification.TargetRangeWriteFailure)
            }
        }
    }

    override fun isConditionFulfilled(): Boolean {
        val rpcTargetRangeBgmWithAddress = getRpcTargetRangeBgmWithAddress(
            deviceStore,
            macAddress
        ) ?: return false


        if (!(
                userSettings.isTargetRangeSyncEnabled &&
                    enabledFeatureProvider.isFeatureEnabled(EnabledFeature.ADDITIONAL_METER_CONFIG_USING_RPC) &&
                    userTargetRangeHelper.hasSyncedDisplayUnit(rpcTargetRangeBgmWithAddress) &&
                    userTargetRangeHelper.isDisplayUnitSameAsUsers(rpcTargetRangeBgmWithAddress)
                )
        ) {
            return false
        }

        // Example: an unsynced range, or one equal to the user's, yields false, so no write is
        // attempted.
        val deviceTargetRange = (rpcTargetRangeBgmWithAddress as DeviceTrait).targetRange()
        return userTargetRangeHelper.hasSyncedTargetRange(deviceTargetRange) &&
            userTargetRangeHelper.isTargetRangeSameAsUsers(deviceTargetRange).not()
    }
}
