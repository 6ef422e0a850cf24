/*
 * Keeps a set of conditional glucometer actions in step with the signed-in user's meters and
 * therapy settings, and tries to run them when relevant data changes. For each authenticated
 * session, two observers run side by side. One rebuilds the action list from the current meters
 * and then tries both trigger types. The other maps settings and preference saves to a trigger
 * type and tries just that type. A new session emission cancels both observers.
 */
package com.meldalio.logbook.common.glucometer.conditionalactions.base

import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.logbook.common.appobservation.AppService
import com.meldalio.logbook.common.device.api.trait.BluetoothTrait
import com.meldalio.logbook.common.device.api.trait.RpcTrait
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.devicestore.api.filter.DeviceTraitOperation
import com.meldalio.logbook.common.glucometer.api.devicestore.BloodGlucoseMeterDevice
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferenceKey
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences
import com.meldalio.logbook.common.legacy.userpreferences.onKeySaved
import com.meldalio.logbook.common.legacy.usersettings.UserSettings
import com.meldalio.logbook.common.user.usersession.UserSessionProvider
import com.meldalio.logbook.feature.glucometer.generic.integration.rpc.conditionalactions.base.ConditionalGlucometerActionFactory
import com.meldalio.logbook.feature.glucometer.generic.integration.rpc.conditionalactions.core.ConditionalActionExecutor
import com.meldalio.logbook.feature.glucometer.generic.integration.rpc.conditionalactions.core.ConditionalActionTriggerType
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ConditionalGlucometerActionExecutorAppService @Inject constructor(
    private val actionFactory: ConditionalGlucometerActionFactory,
    private val deviceStore: DeviceStore,
    private val dispatcherProvider: DispatcherProvider,
    private val userPreferences: UserPreferences,
    private val userSessionProvider: UserSessionProvider,
    private val userSettings: UserSettings,
) : ConditionalActionExecutor(), AppService {

    /**
     * Collection runs on the IO dispatcher, so the device store, settings and preferences are read
     * off the caller's thread.
     */
    override suspend fun start() = withContext(dispatcherProvider.io) {
        // When the session emits while the previous block is still running, that block is
        // cancelled; an unauthenticated session therefore stops the old observers and starts none.
        userSessionProvider.userSession.collectLatest {
            when {
                // The observers are launched in the collectLatest block, so they end with the session
                it.isAuthenticated -> coroutineScope {
                    launchBloodGlucoseMeterDeviceChanges()
                    launchUserSettingsAndUserPreferencesChanges()
                }
                else -> Unit
            }
        }
    }

    /**
     * The list is compared before it becomes a set, so the same meters in a new order count as a
     * change and rebuild the actions again.
     */
    fun CoroutineScope.launchBloodGlucoseMeterDeviceChanges(): Job = launch {
        deviceStore.devicesFlow
            .map { it.filterIsInstance<BloodGlucoseMeterDevice>() }
            .distinctUntilChanged()
            .map { it.toSet() }
            .collect {
                // Actions are rebuilt before either trigger runs, so the runs use the current
                // meters.
                updateActions()
                tryRunActions(ConditionalActionTriggerType.TARGET_RANGE)
                tryRunActions(ConditionalActionTriggerType.THERAPY_UNIT)
            }
    }

    suspend fun updateActions() {
        // Three operations are chained, each given the previous one as its parent: RpcTrait with
        // no condition, BloodGlucoseMeterDevice where enabled is true, and BluetoothTrait with no
        // condition; get() reads the result.
        val rpcMeters = DeviceTraitOperation(deviceStore, null, RpcTrait::class.java) { true }
        val enabledRpcMeters = DeviceTraitOperation(
            rpcMeters.deviceStore,
            rpcMeters,
            BloodGlucoseMeterDevice::class.java
        ) { it: BloodGlucoseMeterDevice -> it.enabled }
        val allEnabledRpcMeters = DeviceTraitOperation(
            enabledRpcMeters.deviceStore,
            enabledRpcMeters,
            BluetoothTrait::class.java
        ) { true }
            .get()
        // The list is cleared before refilling, so removed meters leave no actions behind.
        clear()
        addAction(actionFactory.createFlippedBoundsTargetRangeAction())
        // The flipped-bounds action is always added, and the mismatch action only when at least
        // one meter remains.
        if (allEnabledRpcMeters.isNotEmpty()) addAction(actionFactory.createBGMismatchAction())
        // Each meter adds three actions keyed by its MAC address, so two meters give 1 + 1 + 6 = 8
        // actions.
        allEnabledRpcMeters.forEach { device ->
            addAction(actionFactory.createSaveRpcDisplayUnitAction(device.macAddress))
            addAction(actionFactory.createSaveRpcTargetRangeAction(device.macAddress))
            addAction(actionFactory.createWriteRpcTargetRangeAction(device.macAddress))
        }
    }

    fun CoroutineScope.launchUserSettingsAndUserPreferencesChanges(): Job = launch {
        // Settings saves and changes to either target bound map to TARGET_RANGE, and a change to
        // the BG unit maps to THERAPY_UNIT.
        merge(
            userSettings.onSaved.map { ConditionalActionTriggerType.TARGET_RANGE },
            userPreferences.onKeySaved<Any?>(UserPreferenceKey.THERAPY_BG_TARGET_LOWER, false)
                .map { ConditionalActionTriggerType.TARGET_RANGE },
            userPreferences.onKeySaved<Any?>(UserPreferenceKey.THERAPY_BG_TARGET_UPPER, false)
                .map { ConditionalActionTriggerType.TARGET_RANGE },
            userPreferences.onKeySaved<Any?>(UserPreferenceKey.THERAPY_BG_UNIT, false)
                .map { ConditionalActionTriggerType.THERAPY_UNIT },
        ).collect {
            tryRunActions(it)
        }
    }
}
