/*
 * Finds out whether any stored RPC blood glucose meter shows a display unit different from the
 * user's, and if so queues a blocking popup. The condition and the action are separate:
 * isConditionFulfilled only inspects the store, while doAction also checks a feature flag before
 * showing anything.
 */
package com.meldalio.logbook.feature.glucometer.generic.integration.rpc.conditionalactions

import com.meldalio.logbook.common.device.api.trait.RpcTrait
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.devicestore.api.extension.devicesBlocking
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.glucometer.api.devicestore.BloodGlucoseMeterDevice
import com.meldalio.logbook.feature.glucometer.generic.integration.rpc.conditionalactions.core.ConditionalAction
import com.meldalio.logbook.feature.glucometer.generic.integration.rpc.conditionalactions.core.ConditionalActionTriggerType
import com.meldalio.logbook.feature.glucometer.generic.integration.targetrange.UserTargetRangeHelper
import com.meldalio.logbook.ui.component.blockingpopup.PopupActionQueue

class BGMismatchAction(
    private val deviceStore: DeviceStore,
    private val enabledFeatureProvider: EnabledFeatureProvider,
    private val userTargetRangeHelper: UserTargetRangeHelper,
    private val popupQueue: PopupActionQueue
) : ConditionalAction() {
    /**
     * Registers under THERAPY_UNIT, unlike the TargetRangeConditionalAction subclasses, which use
     * TARGET_RANGE.
     */
    override val triggerTypes: List<ConditionalActionTriggerType> =
        listOf(ConditionalActionTriggerType.THERAPY_UNIT)

    /**
     * A device must be both RpcTrait and BloodGlucoseMeterDevice. Meters whose displayUnit is
     * still null are skipped, so an unread unit never counts as a mismatch. Example: one meter
     * with a null unit and one whose unit differs from the user's gives true. devicesBlocking
     * reads the store on the calling thread.
     */
    private fun hasMismatch(): Boolean =
        deviceStore.devicesBlocking()
            .filterIsInstance<RpcTrait>()
            .filterIsInstance<BloodGlucoseMeterDevice>()
            .any { it.displayUnit != null && !userTargetRangeHelper.isDisplayUnitSameAsUsers(it) }

    override fun isConditionFulfilled(): Boolean = hasMismatch()

    override fun doAction() {
        // The flag is checked only here, so isConditionFulfilled can return true while doAction
        // does nothing.
        if (!enabledFeatureProvider.isFeatureEnabled(EnabledFeature.ADDITIONAL_METER_CONFIG_USING_RPC)) return

        popupQueue.enqueueAndShowPopup("BGMismatchViewModelDelegateInvalidTargetRangeViewModelDelegate")
    }

}
