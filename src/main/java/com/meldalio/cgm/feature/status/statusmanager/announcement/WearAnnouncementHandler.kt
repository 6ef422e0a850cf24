/*
 * Sends the current CGM status to a wearable as JSON. launch pairs each status with wearable
 * availability, drops pairs while no wearable is available, encodes the state and forwards only
 * changed payloads to wearUpdater.update; each call starts a collector in the given scope.
 */
package com.meldalio.cgm.feature.status.statusmanager.announcement

import com.meldalio.cgm.common.currentstatus.StatusViewModel
import com.meldalio.cgm.common.currentstatus.WearUpdater
import com.meldalio.cgm.common.wear.WearCgmState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class WearAnnouncementHandler(private val wearUpdater: WearUpdater) : BaseAnnouncementHandler(null, null) {

    private val json: Json.Default = Json.Default

    /**
     * Only these seven fields are copied, so other state changes never reach the wearable;
     * argument order must match WearCgmState's constructor.
     */
    private fun toWearState(state: StatusViewModel.State): WearCgmState {
        return WearCgmState(
            state.lastMeasurementTime,
            state.lastMeasurementExpired,
            state.currentValue,
            state.mode,
            state.cgmSettings.hypoHyperRange,
            state.cgmSettings.targetRange,
            state.cgmSettings.gcDisplayUnit
        )
    }

    fun launch(statusFlow: StateFlow<StatusViewModel.State>, scope: CoroutineScope) {
        // combine emits when either flow changes, using the latest of both, and waits until each
        // has emitted once.
        val announcements = statusFlow.combine(wearUpdater.wearableAvailable, ::Pair)
            .filter { (_, wearableAvailable) -> wearableAvailable }
            .map { (state, _) ->
                val wearState = toWearState(state)
                // The distinctUntilChanged below compares these strings, so a new State differing
                // only in uncopied fields sends nothing.
                json.encodeToString<WearCgmState>(wearState)
            }.distinctUntilChanged()

        announcements.onEach {
            wearUpdater.update(it)
        }.launchIn(scope)
    }
}
