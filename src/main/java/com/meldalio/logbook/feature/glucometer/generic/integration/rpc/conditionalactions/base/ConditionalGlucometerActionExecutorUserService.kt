/*
 * Keeps a registry of conditional glucometer actions in step with the signed-in user's blood
 * glucose meters, and runs those actions when devices or therapy settings change. While a session
 * is authenticated, two collectors run side by side. The device collector rebuilds the action list
 * and then runs both trigger types. The preference collector only runs the already-registered
 * actions for the trigger type that matches the saved setting. A new session value cancels both
 * collectors before the next session starts them again.
 */
package com.meldalio.logbook.feature.glucometer.generic.integration.rpc.conditionalactions.base

import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.logbook.common.appservice.UserServiceStart
import com.meldalio.logbook.common.device.api.trait.BluetoothTrait
import com.meldalio.logbook.common.device.api.trait.RpcTrait
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.devicestore.api.filter.DeviceTraitOperation
import com.meldalio.logbook.common.glucometer.api.devicestore.BloodGlucoseMeterDevice
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferenceKey
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences
import com.meldalio.logbook.common.legacy.userpreferences.onKeySaved
import com.meldalio.logbook.common.legacy.userstore.UserStore
import com.meldalio.logbook.common.user.usersession.UserSessionProvider
import com.meldalio.logbook.feature.glucometer.generic.integration.rpc.conditionalactions.core.ConditionalActionExecutor
import com.meldalio.logbook.feature.glucometer.generic.integration.rpc.conditionalactions.core.ConditionalActionTriggerType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Uses the inherited executor's action list as state shared by both collectors, so a preference
 * trigger sees whatever set the last device update registered.
 */
class ConditionalGlucometerActionExecutorUserService(
    private val actionFactory: ConditionalGlucometerActionFactory,
    private val deviceStore: DeviceStore,
    private val dispatcherProvider: DispatcherProvider,
    private val userPreferences: UserPreferences,
    private val userSessionProvider: UserSessionProvider,
    private val userStore: UserStore,
) : ConditionalActionExecutor(),
    UserServiceStart {

    /**
     * Because distinctUntilChanged compares the filtered lists, a pass happens only when the meter
     * list differs, including a change in its order. Each pass rebuilds the actions before running
     * them, so new or removed meters are covered.
     */
    internal fun launchBloodGlucoseMeterDeviceChanges(scope: CoroutineScope): Job = scope.launch {
        deviceStore
            .devicesFlow
            .map { devices -> devices.filterIsInstance<BloodGlucoseMeterDevice>() }
            .distinctUntilChanged()
            .map { it.toSet() }
            .collect { devices ->
                updateActions()
                // TARGET_RANGE actions run before THERAPY_UNIT actions after each rebuild.
                tryRunActions(ConditionalActionTriggerType.TARGET_RANGE)
                tryRunActions(ConditionalActionTriggerType.THERAPY_UNIT)
            }
    }

    /**
     * User store saves and changes to either target bound map to TARGET_RANGE, and unit changes
     * map to THERAPY_UNIT. Each event runs the actions at once without rebuilding them.
     */
    internal fun launchUserPreferenceChanges(scope: CoroutineScope): Job = scope.launch {
        merge(
            userStore.onSaved.map { ConditionalActionTriggerType.TARGET_RANGE },
            userPreferences.onKeySaved<Any?>(UserPreferenceKey.THERAPY_BG_TARGET_LOWER, false).map { ConditionalActionTriggerType.TARGET_RANGE },
            userPreferences.onKeySaved<Any?>(UserPreferenceKey.THERAPY_BG_TARGET_UPPER, false).map { ConditionalActionTriggerType.TARGET_RANGE },
            userPreferences.onKeySaved<Any?>(UserPreferenceKey.THERAPY_BG_UNIT, false).map { ConditionalActionTriggerType.THERAPY_UNIT },
        ).collect { triggerType -> tryRunActions(triggerType) }
    }

    internal suspend fun updateActions() {
        // Bluetooth traits of enabled blood glucose meters that support RPC
        val rpcOperation = DeviceTraitOperation(deviceStore, null, RpcTrait::class.java) { true }
        // Each operation takes the previous one as its parent, narrowing the result to
        // RPC-capable, enabled meters that also have a Bluetooth trait.
        val enabledMeterOperation = DeviceTraitOperation(
            rpcOperation.deviceStore,
            rpcOperation,
            BloodGlucoseMeterDevice::class.java,
        ) { it.enabled }
        val bluetoothOperation = DeviceTraitOperation(
            enabledMeterOperation.deviceStore,
            enabledMeterOperation,
            BluetoothTrait::class.java,
        ) { true }
        val availableBloodGlucoseMeterDevices = bluetoothOperation.get()

        // Clears the list before adding, so each call replaces the previous set. For example, two
        // matching meters give 1 + 1 + 2×3 = 8 actions, and none gives 1.
        clear()
        addAction(actionFactory.createFlippedBoundsTargetRangeAction())
        // The mismatch action is registered only when at least one matching meter exists.
        if (availableBloodGlucoseMeterDevices.isNotEmpty()) {
            addAction(actionFactory.createBGMismatchAction())
        }

        // Each meter gets three actions keyed by its MAC address.
        availableBloodGlucoseMeterDevices.forEach {
            addAction(actionFactory.createSaveRpcDisplayUnitAction(it.macAddress))
            addAction(actionFactory.createSaveRpcTargetRangeAction(it.macAddress))
            addAction(actionFactory.createWriteRpcTargetRangeAction(it.macAddress))
        }
    }

    /**
     * collectLatest cancels the previous session's coroutineScope, and its two child jobs,
     * whenever the session emits again. An unauthenticated session launches nothing.
     */
    override suspend fun start() = withContext(dispatcherProvider.io) {
        userSessionProvider
            .userSession
            .collectLatest { session ->
                if (session.isAuthenticated) coroutineScope {
                    launchBloodGlucoseMeterDeviceChanges(this)
                    launchUserPreferenceChanges(this)
                }
            }
    }
}
