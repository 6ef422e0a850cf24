/*
 * Drives the screen shown after a Confidence CGM is paired: it finds the paired device in the
 * device store, reads its state from CgmGroundControl and turns that state into a warming-up,
 * ready or end-of-life screen. The initial CollectCgmStatus leads to LoadingSensorStatus, which
 * collects the device-state flow and starts a watchdog. Each emitted state arrives as
 * OnDeviceStateReceived. During warm-up a ticker keeps dispatching OnWarmUpTimeUpdate to refresh
 * the countdown. A flow error or a watchdog timeout goes through onFailure, which removes and
 * disconnects the device and ends in NoStatusAvailable, whose handler calls the flow callback's
 * onError. Complete calls onDone instead. Reducers start and cancel each other's effects through
 * the string keys in the companion object.
 */
package com.meldalio.logbook.feature.cgm.rocheconfidence.connectionflow.success

import com.meldalio.architecture.statestore.Store
import com.meldalio.architecture.statestore.builder.dispatchInitial
import com.meldalio.architecture.statestore.builder.store
import com.meldalio.architecture.statestore.managed.ReductionScope
import com.meldalio.architecture.statestore.managed.cancelEffect
import com.meldalio.architecture.statestore.managed.conflatedEffect
import com.meldalio.architecture.statestore.managed.immediateEffect
import com.meldalio.architecture.statestore.managed.reducerFor
import com.meldalio.architecture.statestore.managed.restartEffect
import com.meldalio.architecture.statestore.managed.singleEffect
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.StoreViewModel
import com.meldalio.cgm.common.service.status.DeviceState
import com.meldalio.cgm.product.cgm.CgmGroundControl
import com.meldalio.logbook.common.cgm.confidence.api.RocheConfidenceCgm
import com.meldalio.logbook.common.cgm.confidence.api.findPairedConfidenceCgm
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCache
import com.meldalio.logbook.common.legacy.navigation.android.ui.FlowViewModel
import com.meldalio.logbook.feature.cgm.generic.integration.usecases.ShouldShowPrimaryAlarmsOnboarding
import com.meldalio.logbook.feature.cgm.rocheconfidence.R
import com.meldalio.logbook.feature.cgm.rocheconfidence.connectionflow.ConfidenceCgmDeviceRemover
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.time.core.CurrentTime
import com.meldalio.time.format.api.FormattingStyle
import com.meldalio.time.format.api.TimeFormatter
import java.time.Duration
import java.time.ZonedDateTime
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlin.time.Duration.Companion.milliseconds
import com.meldalio.logbook.common.resources.drawable.R as DrawableR
import com.meldalio.logbook.common.strings.R as StringsR

/**
 * Extends FlowViewModel so that flowCallback can be used to end the flow, and exposes its
 * reducer-based store to the UI through StoreViewModel.
 */
class ConfidenceSuccessViewModel(
    internal val deviceStore: DeviceStore,
    private val timeFormatter: TimeFormatter,
    private val resourceProvider: ResourceProvider,
    private val confidenceCgmDeviceRemover: ConfidenceCgmDeviceRemover,
    internal val cgmGroundControl: CgmGroundControl,
    private val shouldShowPrimaryAlarmsOnboarding: ShouldShowPrimaryAlarmsOnboarding,
    flowCache: FlowCache,
    viewModelScope: ViewModelScope
) : FlowViewModel(flowCache), StoreViewModel<ConfidenceSuccessViewModel.Action, ConfidenceSuccessViewModel.State> {

    /**
     * The initial state shows a loading screen with the scanning header, and the button label is
     * worked out once when the view model is built.
     */
    override val store: Store<Action, State> = store(
        initialState = State(
            imageRes = R.drawable.confidence_scanning_header,
            doneButtonLabel = getDoneButtonSuccessLabel()
        )
    ) {
        effectScope(viewModelScope)

        // Starts the chain; the store does nothing until CollectCgmStatus runs.
        dispatchInitial(Action.CollectCgmStatus)

        reducerFor<Action.CollectCgmStatus> {
            // The lookup runs in an effect because it is suspending, while the reducer itself
            // returns the state unchanged.
            singleEffect(EFFECT_FIND_CGM) {
                val device = deviceStore.findPairedConfidenceCgm()

                if (device == null) {
                    dispatch(Action.NoStatusAvailable)
                } else {
                    dispatch(Action.LoadingSensorStatus(device))
                }
            }
            previousState
        }

        reducerFor<Action.LoadingSensorStatus> {
            val device = action.device
            // Every state the flow emits is dispatched, so the screen follows later changes such
            // as warm-up ending; a flow error is routed to onFailure instead.
            singleEffect(EFFECT_LOAD_CGM_STATE) {
                cgmGroundControl.readConfidenceDeviceState(device.cgmId)
                    .catch {
                        this@reducerFor.onFailure(device)
                    }.collect {
                        dispatch(Action.OnDeviceStateReceived(it))
                    }
            }
            // Gives up when no device state arrives within the timeout
            restartEffect(EFFECT_DEVICE_STATE_READ_WATCHDOG) {
                // 180_000 ms is three minutes; OnDeviceStateReceived cancels this effect, so it
                // only reaches onFailure if no state has arrived by then.
                delay(CGM_STATUS_READ_MAX_TIMEOUT_MS)
                this@reducerFor.onFailure(device)
            }
            previousState.copy(
                isLoading = true,
                successTitle = resourceProvider.getString(StringsR.string.connections_cgm_roche_confidence_pairing_connecting_headline),
                successDescription = resourceProvider.getMarkdown(StringsR.string.pairingCGMConnecting_ReadingStatus),
                imageRes = R.drawable.confidence_scanning_header
            )
        }

        reducerFor<Action.OnDeviceStateReceived> {
            val deviceState = action.deviceState
            // The old countdown is cancelled before branching, so a countdown left from a previous
            // WarmUp cannot overwrite the description after an InUse or EndOfLife state arrives; a
            // new WarmUp starts it again with its own end time.
            cancelEffect(EFFECT_DEVICE_STATE_READ_WATCHDOG)
            cancelEffect(EFFECT_UPDATE_WARM_UP_TIME)
            when (deviceState) {
                is DeviceState.WarmUp -> {
                    conflatedEffect(EFFECT_UPDATE_WARM_UP_TIME) {
                        continuouslyFormatWarmUpTime(deviceState.until)
                    }
                    // Builds a fresh State instead of copying, so every field, including the
                    // button label, is reset for the warm-up screen.
                    return@reducerFor mapToConfidenceSuccessState(deviceState)
                }

                is DeviceState.InUse -> {
                    return@reducerFor toReadyState(previousState)
                }

                is DeviceState.EndOfLife -> {
                    return@reducerFor toEndOfLifeState(previousState)
                }
            }
        }
        // Measures the time left again against the current clock on each tick, so only the
        // description changes and the end time stays fixed.
        reducerFor<Action.OnWarmUpTimeUpdate> {
            previousState.copy(
                successDescription = resourceProvider.getMarkdown(
                    StringsR.string.pairingCGMSuccessfullyConnected_WarmingUp,
                    formatted(Duration.between(CurrentTime.getNowZonedDateTime(), action.until))
                )
            )
        }
        reducerFor<Action.Complete> {
            // Requires the flow's callback to implement ConfidenceSuccessCallback; otherwise the
            // cast throws.
            immediateEffect {
                (flowCallback as ConfidenceSuccessCallback).onDone()
            }
            previousState
        }
        // Reached both when no paired device is found and from the disconnect completion in
        // onFailure.
        reducerFor<Action.NoStatusAvailable> {
            immediateEffect {
                (flowCallback as ConfidenceSuccessCallback).onError()
            }
            previousState
        }
    }

    sealed interface Action {
        data object CollectCgmStatus : Action
        data class LoadingSensorStatus(val device: RocheConfidenceCgm) : Action
        data class OnDeviceStateReceived(val deviceState: DeviceState) : Action
        data class OnWarmUpTimeUpdate(val until: ZonedDateTime) : Action
        data object NoStatusAvailable : Action
        data object Complete : Action
    }

    data class State(
        val isLoading: Boolean = true,
        val successTitle: String = "",
        val successDescription: CharSequence = "",
        val isDoneButtonVisible: Boolean = false,
        val imageRes: Int,
        val doneButtonLabel: String
    )

    private suspend fun continuouslyFormatWarmUpTime(warmUpUntil: ZonedDateTime) {
        /**
         * Ticks every 10 seconds up to warmUpUntil. Each tick sends the same end time, because the
         * reducer works out the time left itself.
         */
        10_000L.milliseconds.intervalUntil(warmUpUntil).collect {
            dispatch(Action.OnWarmUpTimeUpdate(warmUpUntil))
        }
    }

    private fun formatted(timeLeft: Duration): String {
        // A duration under one minute, including a negative one once the end time has passed,
        // returns the fixed string straight out of the if-expression.
        val futureTimeLeft = if (timeLeft < Duration.ofMinutes(1)) {
            return resourceProvider.getString(StringsR.string.durationLeft_OneMinuteLess)
        } else {
            // Rounds up to the next whole minute: 4 min 30 s truncates to 4 and shows 5 minutes,
            // and exactly 5 min 0 s shows 6 minutes.
            Duration.ofMinutes(timeLeft.toMinutes() + 1)
        }

        return timeFormatter.formatDuration(
            futureTimeLeft,
            FormattingStyle.DurationFormattingStyle.SpecificTime,
            false,
        )
    }

    private fun getDoneButtonSuccessLabel(): String {
        // The button reads "next" when the primary alarms onboarding will follow, and "done"
        // otherwise.
        return if (shouldShowPrimaryAlarmsOnboarding()) {
            resourceProvider.getString(StringsR.string.next_button)
        } else {
            resourceProvider.getString(StringsR.string.done_button)
        }
    }

    private fun mapToConfidenceSuccessState(warmUp: DeviceState.WarmUp): State {
        return State(
            isLoading = false,
            successTitle = resourceProvider.getString(StringsR.string.connections_cgm_roche_confidence_pairing_connected_headline),
            successDescription = resourceProvider.getMarkdown(
                StringsR.string.pairingCGMSuccessfullyConnected_WarmingUp,
                formatted(Duration.between(CurrentTime.getNowZonedDateTime(), warmUp.until))
            ),
            isDoneButtonVisible = true,
            imageRes = R.drawable.confidence_pairing_success,
            doneButtonLabel = getDoneButtonSuccessLabel()
        )
    }

    /**
     * Shared by the flow's catch and the watchdog. It drops the device from the store, then starts
     * a disconnect whose completion dispatches NoStatusAvailable on the view model's store, and
     * finally stops both read effects so that neither can trigger it a second time.
     */
    private suspend fun ReductionScope<*, Action, State, *>.onFailure(cgm: RocheConfidenceCgm) {
        confidenceCgmDeviceRemover.remove(cgm)
        cgmGroundControl.launchDisconnect(cgm.cgmId) {
            this@ConfidenceSuccessViewModel.dispatch(Action.NoStatusAvailable)
        }
        cancelEffect(EFFECT_LOAD_CGM_STATE)
        cancelEffect(EFFECT_DEVICE_STATE_READ_WATCHDOG)
    }

    /**
     * An expired sensor still shows the done button, but it reads OK and the screen uses the
     * shared failure image.
     */
    private fun toEndOfLifeState(state: State): State {
        return state.copy(
            isLoading = false,
            successTitle = resourceProvider.getString(StringsR.string.expirationStatusCGM_expired),
            successDescription = resourceProvider.getMarkdown(StringsR.string.expirationStatusCGM_expiredText),
            isDoneButtonVisible = true,
            imageRes = DrawableR.drawable.confidence_pairing_failure,
            doneButtonLabel = resourceProvider.getString(StringsR.string.ok_button)
        )
    }

    /**
     * Keeps whatever the previous state held, but sets every field the ready screen shows.
     */
    private fun toReadyState(state: State): State {
        return state.copy(
            isLoading = false,
            successTitle = resourceProvider.getString(StringsR.string.connections_cgm_roche_confidence_pairing_connected_headline),
            successDescription = resourceProvider.getMarkdown(StringsR.string.pairingCGMSuccessfullyConnected_WarmedUp),
            isDoneButtonVisible = true,
            imageRes = R.drawable.confidence_pairing_success,
            doneButtonLabel = getDoneButtonSuccessLabel()
        )
    }

    /**
     * The effect keys must stay distinct, because reducers cancel effects by key even when another
     * reducer started them.
     */
    companion object {
        private const val UPDATE_WARM_UP_TIME_REFRESH_DELAY_MS = 10_000L
        const val CGM_STATUS_READ_MAX_TIMEOUT_MS = 180_000L
        private const val EFFECT_LOAD_CGM_STATE = "effect_load_cgm_state"
        private const val EFFECT_FIND_CGM = "effect_find_cgm"
        private const val EFFECT_UPDATE_WARM_UP_TIME = "effect_update_warmup_time"
        private const val EFFECT_DEVICE_STATE_READ_WATCHDOG = "effect_device_state_read_watchdog"
    }
}
