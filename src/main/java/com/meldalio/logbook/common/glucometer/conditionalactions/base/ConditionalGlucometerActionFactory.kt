/*
 * Builds the five conditional glucometer actions and gives each one only the shared collaborators
 * it needs. The factory holds these collaborators once, so callers pass just a device identifier,
 * and only for the three actions that talk to a specific meter over RPC. The other two work from
 * the user's target range helper and the popup queue. Each call returns a new action instance and
 * caches nothing.
 */
package com.meldalio.logbook.common.glucometer.conditionalactions.base

import com.meldalio.async.coroutine.IoCoroutineScope
import com.meldalio.core.logbook.conditionalactions.ConditionalActionNotifier
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.glucometer.conditionalactions.BGMismatchAction
import com.meldalio.logbook.common.glucometer.conditionalactions.FlippedBoundsTargetRangeAction
import com.meldalio.logbook.common.glucometer.conditionalactions.SaveRpcDisplayUnitAction
import com.meldalio.logbook.common.glucometer.conditionalactions.SaveRpcTargetRangeAction
import com.meldalio.logbook.common.glucometer.conditionalactions.WriteRpcTargetRangeAction
import com.meldalio.logbook.common.glucometer.targetrange.UserTargetRangeHelper
import com.meldalio.logbook.common.legacy.usersettings.UserSettings
import com.meldalio.logbook.common.rpc.api.RPC
import com.meldalio.logbook.ui.component.blockingpopup.PopupActionQueue

/**
 * The constructor takes eight injected dependencies, which trips the long-parameter-list check.
 */
@Suppress("LongParameterList")
class ConditionalGlucometerActionFactory(
    private val userSettings: UserSettings,
    private val rpc: RPC,
    private val ioCoroutineScope: IoCoroutineScope,
    private val userTargetRangeHelper: UserTargetRangeHelper,
    private val popupActionQueue: PopupActionQueue,
    private val conditionalActionNotifier: ConditionalActionNotifier,
    private val deviceStore: DeviceStore,
    private val enabledFeatureProvider: EnabledFeatureProvider,
) {

    /**
     * Takes no device identifier and no RPC; it works from stored devices, enabled features, the
     * user's target range and popups.
     */
    fun createBGMismatchAction() = BGMismatchAction(
        deviceStore,
        enabledFeatureProvider,
        userTargetRangeHelper,
        popupActionQueue
    )

    fun createFlippedBoundsTargetRangeAction() =
        FlippedBoundsTargetRangeAction(userTargetRangeHelper, popupActionQueue)

    /**
     * Arguments are passed by position, so their order must match the action's constructor.
     */
    fun createSaveRpcDisplayUnitAction(deviceIdentifier: String) = SaveRpcDisplayUnitAction(
        deviceIdentifier,
        enabledFeatureProvider,
        rpc,
        deviceStore,
        ioCoroutineScope,
    )

    /**
     * Gets the same dependencies as the display-unit action.
     */
    fun createSaveRpcTargetRangeAction(deviceIdentifier: String) = SaveRpcTargetRangeAction(
        deviceIdentifier,
        enabledFeatureProvider,
        rpc,
        deviceStore,
        ioCoroutineScope,
    )

    /**
     * The only action that also gets user settings and the conditional action notifier.
     */
    fun createWriteRpcTargetRangeAction(deviceIdentifier: String) = WriteRpcTargetRangeAction(
        deviceIdentifier,
        userSettings,
        enabledFeatureProvider,
        rpc,
        userTargetRangeHelper,
        deviceStore,
        ioCoroutineScope,
        conditionalActionNotifier,
    )
}
