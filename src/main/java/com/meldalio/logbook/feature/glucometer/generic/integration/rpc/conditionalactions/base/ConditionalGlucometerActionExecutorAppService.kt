/*
 * Keeps a list of conditional glucometer actions in step with the stored blood glucose meters, and
 * runs them when the devices, target range or therapy unit change. start collects the user session
 * and, while it is authenticated, launches two collectors in one coroutineScope; collectLatest
 * cancels both when a new session value arrives. The device collector rebuilds the list through
 * updateActions and then runs both trigger types. The preference collector only runs the trigger
 * type mapped from each save, against whatever actions the last rebuild added through the
 * inherited clear and addAction.
 */
package com.meldalio.logbook.feature.glucometer.generic.integration.rpc.conditionalactions.base

import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.logbook.common.appservice.AppService
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.devicestore.api.filter.DeviceTraitOperation
import com.meldalio.logbook.common.device.api.trait.BluetoothTrait
import com.meldalio.logbook.common.device.api.trait.RpcTrait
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
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge

public class ConditionalGlucometerActionExecutorAppService(
    private val actionFactory: ConditionalGlucometerActionFactory,
    private val deviceStore: DeviceStore,
    private val dispatcherProvider: DispatcherProvider,
    private val userPreferences: UserPreferences,
    private val userSessionProvider: UserSessionProvider,
    private val userStore: UserStore,
) : ConditionalActionExecutor(), AppService {

    /**
     * Rebuilds the action list from scratch rather than patching it. For example, two qualifying
     * meters give one flipped-bounds action, one mismatch action and three RPC actions each, so 8
     * actions in all.
     */
    private suspend fun updateActions() {
        // Enabled blood glucose meters with RPC and Bluetooth traits
        val rpcOperation = DeviceTraitOperation(deviceStore, null, RpcTrait::class.java) { true }
        // Each operation takes the previous one as its parent, so the filters chain from RPC trait
        // to enabled meter to Bluetooth trait, and get evaluates the whole chain.
        val meterOperation = DeviceTraitOperation(
            rpcOperation.deviceStore,
            rpcOperation,
            BloodGlucoseMeterDevice::class.java,
        ) { it.enabled }
        val traits = DeviceTraitOperation(
            meterOperation.deviceStore,
            meterOperation,
            BluetoothTrait::class.java,
        ) { true }
            .get()

        // The device query suspends before this point, so the list is emptied only once the new
        // traits are in hand.
        clear()

        // Actions without anything specific to this MAC address
        addAction(actionFactory.createFlippedBoundsTargetRangeAction())
        // With no qualifying meter, only the flipped-bounds action remains.
        if (traits.isNotEmpty()) {
            addAction(actionFactory.createBGMismatchAction())
        }

        for (trait in traits) {
            addAction(actionFactory.createSaveRpcDisplayUnitAction(trait.macAddress))
            addAction(actionFactory.createSaveRpcTargetRangeAction(trait.macAddress))

            addAction(actionFactory.createWriteRpcTargetRangeAction(trait.macAddress))
        }
    }

    override suspend fun start() {
        withContext(dispatcherProvider.io) {
            userSessionProvider.userSession
                .collectLatest {
                    // An unauthenticated session launches nothing, so no actions run until the
                    // user signs in.
                    if (it.isAuthenticated) coroutineScope {
                        // If there is an active session, run the actions and update them
                        // when changes in the target range or devices occur
                        launchBloodGlucoseMeterDeviceChanges(this)
                        launchUserPreferenceChanges(this)
                    }
                }
        }
    }

    /**
     * distinctUntilChanged compares the filtered lists before toSet, so a reordered but otherwise
     * equal list still counts as a change and triggers a rebuild.
     */
    private fun launchBloodGlucoseMeterDeviceChanges(scope: CoroutineScope): Job = scope.launch {
        deviceStore.devicesFlow
            .map {
                it.filterIsInstance<BloodGlucoseMeterDevice>()
            }
            .distinctUntilChanged()
            .map { it.toSet() }
            .collect {
                // If there are changes in the list of devices,
                // then update the list of conditional actions
                updateActions()

                // Both trigger types run after every rebuild, so newly added actions fire without
                // waiting for a preference save.
                tryRunActions(ConditionalActionTriggerType.TARGET_RANGE)

                tryRunActions(ConditionalActionTriggerType.THERAPY_UNIT)
            }
    }

    /**
     * Saves from the user store and to either target bound map to TARGET_RANGE, and unit saves map
     * to THERAPY_UNIT. This collector never calls updateActions.
     */
    private fun launchUserPreferenceChanges(scope: CoroutineScope): Job = scope.launch {
        merge(
            userStore.onSaved.map { ConditionalActionTriggerType.TARGET_RANGE },

            userPreferences.onKeySaved<Any?>(UserPreferenceKey.THERAPY_BG_TARGET_LOWER, false)
                .map { ConditionalActionTriggerType.TARGET_RANGE },
            userPreferences.onKeySaved<Any?>(UserPreferenceKey.THERAPY_BG_TARGET_UPPER, false)
                .map { ConditionalActionTriggerType.TARGET_RANGE },

            userPreferences.onKeySaved<Any?>(UserPreferenceKey.THERAPY_BG_UNIT, false)
                .map { ConditionalActionTriggerType.THERAPY_UNIT },
        ).collect {
            // tryRunActions is called once per save, even when several saves arrive together.
            tryRunActions(it)
        }
    }
}
