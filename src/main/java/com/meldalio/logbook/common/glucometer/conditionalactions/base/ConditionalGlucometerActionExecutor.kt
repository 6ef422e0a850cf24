/*
 * Keeps a rebuilt list of conditional glucometer actions in step with the paired meters and runs
 * them when relevant settings change. Device-list changes rebuild the list through updateActions
 * and then run both trigger types. Saves to user settings and to three preference keys only run
 * the actions already registered, without rebuilding them.
 */
package com.meldalio.logbook.common.glucometer.conditionalactions.base

import com.meldalio.async.coroutine.IoCoroutineScope
import com.meldalio.logbook.common.device.api.trait.BluetoothTrait
import com.meldalio.logbook.common.device.api.trait.RpcTrait
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.devicestore.api.extension.filter
import com.meldalio.logbook.common.glucometer.api.devicestore.BloodGlucoseMeterDevice
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferenceKey
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences
import com.meldalio.logbook.common.legacy.userpreferences.onKeySaved
import com.meldalio.logbook.common.legacy.usersettings.UserSettings
import com.meldalio.logbook.feature.glucometer.generic.integration.rpc.conditionalactions.base.ConditionalGlucometerActionFactory
import com.meldalio.logbook.feature.glucometer.generic.integration.rpc.conditionalactions.core.ConditionalActionExecutor
import com.meldalio.logbook.feature.glucometer.generic.integration.rpc.conditionalactions.core.ConditionalActionTriggerType
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach

class ConditionalGlucometerActionExecutor(
    userPreferences: UserPreferences,
    private val deviceStore: DeviceStore,
    private val actionFactory: ConditionalGlucometerActionFactory,
    userSettings: UserSettings,
    ioCoroutineScope: IoCoroutineScope,
) : ConditionalActionExecutor() {

    init {
        // The list is compared before it becomes a set, so a reordered but otherwise equal meter
        // list still counts as a change and rebuilds the actions.
        deviceStore
            .devicesFlow
            .map { it.filterIsInstance<BloodGlucoseMeterDevice>() }
            .distinctUntilChanged()
            .map { it.toSet() }
            .onEach {
                // Rebuilding first means the runs below see actions for the current meters.
                updateActions()
                tryRunActions(ConditionalActionTriggerType.TARGET_RANGE)
                tryRunActions(ConditionalActionTriggerType.THERAPY_UNIT)
            }
            .launchIn(ioCoroutineScope)

        // User-settings saves and the two bound keys map to TARGET_RANGE, and the unit key maps to
        // THERAPY_UNIT.
        merge(
            userSettings.onSaved.map { ConditionalActionTriggerType.TARGET_RANGE },
            userPreferences.onKeySaved<Any?>(UserPreferenceKey.THERAPY_BG_TARGET_LOWER, false)
                .map { ConditionalActionTriggerType.TARGET_RANGE },
            userPreferences.onKeySaved<Any?>(UserPreferenceKey.THERAPY_BG_TARGET_UPPER, false)
                .map { ConditionalActionTriggerType.TARGET_RANGE },
            userPreferences.onKeySaved<Any?>(UserPreferenceKey.THERAPY_BG_UNIT, false)
                .map { ConditionalActionTriggerType.THERAPY_UNIT },
        )
            .onEach { tryRunActions(it) }
            .launchIn(ioCoroutineScope)
    }

    /**
     * Clears the registered actions and adds them again from a fresh store query for enabled
     * Bluetooth RPC meters. For two such meters it adds 1 + 1 + 2×3 = 8 actions. For no meters it
     * adds only the flipped-bounds action.
     */
    suspend fun updateActions() {
        val allEnabledRpcMeters = deviceStore
            .filter<RpcTrait>()
            .filter<BloodGlucoseMeterDevice> { it.enabled }
            .filter<BluetoothTrait>()
            .get()

        // Clearing first keeps actions for removed or disabled meters from staying registered.
        clear()

        addAction(actionFactory.createFlippedBoundsTargetRangeAction())
        if (allEnabledRpcMeters.isNotEmpty()) {
            addAction(actionFactory.createBGMismatchAction())
        }

        // Each meter gets three actions, keyed by its macAddress.
        allEnabledRpcMeters.forEach { sugrSensor ->
            addAction(actionFactory.createSaveRpcDisplayUnitAction(sugrSensor.macAddress))
            addAction(actionFactory.createSaveRpcTargetRangeAction(sugrSensor.macAddress))
            addAction(actionFactory.createWriteRpcTargetRangeAction(sugrSensor.macAddress))
        }
    }
}
