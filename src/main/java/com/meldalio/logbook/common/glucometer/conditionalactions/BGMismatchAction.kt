/*
 * Flags a unit mismatch between paired RPC blood glucose meters and the user's own unit, and
 * reacts by queueing a popup. It listens only to the THERAPY_UNIT trigger. isConditionFulfilled
 * scans the device store, and doAction, a separate call, shows the popup. The feature flag is
 * checked only in doAction, so the condition can hold while the action does nothing.
 */
package com.meldalio.logbook.common.glucometer.conditionalactions

import com.meldalio.core.logbook.conditionalactions.ConditionalAction
import com.meldalio.core.logbook.conditionalactions.ConditionalActionTriggerType
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.devicestore.api.extension.devicesBlocking
import com.meldalio.logbook.common.devicestore.api.trait.BloodGlucoseMeterDevice
import com.meldalio.logbook.common.devicestore.api.trait.RpcTrait
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.glucometer.targetrange.UserTargetRangeHelper
import com.meldalio.logbook.ui.component.blockingpopup.PopupActionQueue

/*
 * Action which checks if the meters displayUnit (rpc device) does not match the users unit.
 */
class BGMismatchAction(
    private val deviceStore: DeviceStore,
    private val enabledFeatureProvider: EnabledFeatureProvider,
    private val userTargetRangeHelper: UserTargetRangeHelper,
    private val popupQueue: PopupActionQueue
) : ConditionalAction() {

    override val triggerTypes: List<ConditionalActionTriggerType> = listOf(
        ConditionalActionTriggerType.THERAPY_UNIT
    )

    override fun isConditionFulfilled(): Boolean {
        return hasMismatch()
    }

    override fun doAction() {
        // With RPC meter configuration disabled, this returns before anything is queued.
        if (enabledFeatureProvider.isFeatureEnabled(EnabledFeature.ADDITIONAL_METER_CONFIG_USING_RPC).not()) return
        popupQueue.enqueueAndShowPopup("BGMismatchViewModelDelegateInvalidTargetRangeViewModelDelegate")
    }

    private fun hasMismatch(): Boolean {
        // A device counts only if it has both traits. Meters with no displayUnit yet are skipped,
        // so one meter with a null unit plus one matching the user gives false.
        return deviceStore.devicesBlocking()
            .filterIsInstance<RpcTrait>()
            .filterIsInstance<BloodGlucoseMeterDevice>()
            .any { device ->
                device.displayUnit != null && userTargetRangeHelper.isDisplayUnitSameAsUsers(device).not()
            }
    }
}
