/*
 * Builds conditional glucometer actions from one shared set of collaborators, so callers supply at
 * most a device identifier. Each `create` call returns a new instance. `BGMismatchAction` and
 * `FlippedBoundsTargetRangeAction` take no device and get `popupActionQueue`. The three RPC
 * actions take a `deviceIdentifier` and share `rpc`, `deviceStore` and `ioCoroutineScope`.
 */
package com.meldalio.logbook.feature.glucometer.generic.integration.rpc.conditionalactions.base

import com.meldalio.async.coroutine.IoCoroutineScope
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.rpc.api.RPC
import com.meldalio.logbook.feature.glucometer.generic.integration.rpc.conditionalactions.BGMismatchAction
import com.meldalio.logbook.feature.glucometer.generic.integration.rpc.conditionalactions.FlippedBoundsTargetRangeAction
import com.meldalio.logbook.feature.glucometer.generic.integration.rpc.conditionalactions.SaveRpcDisplayUnitAction
import com.meldalio.logbook.feature.glucometer.generic.integration.rpc.conditionalactions.SaveRpcTargetRangeAction
import com.meldalio.logbook.feature.glucometer.generic.integration.rpc.conditionalactions.WriteRpcTargetRangeAction
import com.meldalio.logbook.feature.glucometer.generic.integration.rpc.conditionalactions.core.ConditionalActionNotifier
import com.meldalio.logbook.feature.glucometer.generic.integration.targetrange.UserTargetRangeHelper
import com.meldalio.logbook.ui.component.blockingpopup.PopupActionQueue

/**
 * Every dependency is passed on unchanged to the actions. `conditionalActionNotifier` reaches only
 * the write action, and `popupActionQueue` only the two popup-based actions.
 */
class ConditionalGlucometerActionFactory(
    private val rpc: RPC,
    private val ioCoroutineScope: IoCoroutineScope,
    private val userTargetRangeHelper: UserTargetRangeHelper,
    private val popupActionQueue: PopupActionQueue,
    private val conditionalActionNotifier: ConditionalActionNotifier,
    private val deviceStore: DeviceStore,
    private val enabledFeatureProvider: EnabledFeatureProvider,
) {
    fun createBGMismatchAction(): BGMismatchAction = BGMismatchAction(
        deviceStore,
        enabledFeatureProvider,
        userTargetRangeHelper,
        popupActionQueue,
    )

    fun createFlippedBoundsTargetRangeAction(): FlippedBoundsTargetRangeAction = FlippedBoundsTargetRangeAction(
        userTargetRangeHelper,
        popupActionQueue,
    )

    /**
     * This method and `createSaveRpcTargetRangeAction` pass the same argument list and differ only
     * in the type they build. Neither receives `userTargetRangeHelper` or the notifier.
     */
    fun createSaveRpcDisplayUnitAction(
        deviceIdentifier: String,
    ): SaveRpcDisplayUnitAction = SaveRpcDisplayUnitAction(
        deviceIdentifier,
        enabledFeatureProvider,
        rpc,
        deviceStore,
        ioCoroutineScope,
    )

    fun createSaveRpcTargetRangeAction(
        deviceIdentifier: String,
    ): SaveRpcTargetRangeAction = SaveRpcTargetRangeAction(
        deviceIdentifier,
        enabledFeatureProvider,
        rpc,
        deviceStore,
        ioCoroutineScope,
    )

    /**
     * `deviceIdentifier` becomes the action's `macAddress`, which it uses to look the meter up in
     * `deviceStore`. Arguments are positional, so their order must follow the constructor's
     * parameter order.
     */
    fun createWriteRpcTargetRangeAction(
        deviceIdentifier: String,
    ): WriteRpcTargetRangeAction = WriteRpcTargetRangeAction(
        deviceIdentifier,
        enabledFeatureProvider,
        rpc,
        userTargetRangeHelper,
        deviceStore,
        ioCoroutineScope,
        conditionalActionNotifier,
    )
}
