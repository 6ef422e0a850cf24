/*
 * Backs the home header with a store whose reducer is HeaderReducer and whose initial state comes
 * from the therapy configuration. The init block launches four flows in viewModelScope, each
 * mapped to one Action and dispatched. They are a one-minute ticker combined with the latest CGM
 * entry, the view sync state, the CGM past view sync state and the CGM connection state. Every
 * state change therefore passes through dispatch and then HeaderReducer.reduce.
 */
package com.meldalio.logbook.feature.home.ui.header

import com.meldalio.logbook.common.measurement.glucose.formatter.GlucoseConcentrationUserFormatter
import com.meldalio.measurement.glucose.GlucoseConcentration
import com.meldalio.architecture.statestore.Store
import com.meldalio.architecture.statestore.internal.builder.InternalStoreBuilder
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.StoreViewModel
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.logbook.common.legacy.dataconnections.ConnectionsProvider
import com.meldalio.logbook.common.sensormeasurement.cgm.CgmEntry
import com.meldalio.logbook.common.sensormeasurement.cgm.CgmRepo
import com.meldalio.logbook.common.user.usertherapy.TherapyConfiguration
import com.meldalio.logbook.common.user.usertherapy.TherapyConfigurationProvider
import com.meldalio.logbook.feature.home.businesslogic.scrolling.ViewSyncStateProvider
import com.meldalio.logbook.feature.home.businesslogic.scrolling.ViewSyncState
import com.meldalio.logbook.feature.home.businesslogic.scrolling.CgmPastViewSyncState
import com.meldalio.logbook.feature.home.ui.scrolling.CgmPastViewSyncStateProvider
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import org.threeten.bp.Duration

/**
 * A zero concentration is shown as "?"; any other value is formatted as a verified value without
 * its unit text.
 */
internal fun GlucoseConcentrationUserFormatter.formatCgmValue(glucoseConcentration: GlucoseConcentration): String =
    if (glucoseConcentration == GlucoseConcentration.zero) "?" else formatValueOnly(glucoseConcentration, verified = true)

internal class HeaderViewModel @Inject constructor(
    private val cgmRepo: CgmRepo,
    private val dispatcherProvider: DispatcherProvider,
    private val headerReducer: HeaderReducer,
    private val therapyConfigurationProvider: TherapyConfigurationProvider,
    private val viewModelScope: ViewModelScope,
    viewSyncStateProvider: ViewSyncStateProvider,
    cgmPastViewSyncStateProvider: CgmPastViewSyncStateProvider,
    connectionsProvider: ConnectionsProvider,
) : StoreViewModel<HeaderViewModel.Action, HeaderViewModel.State> {

    // showConnectionInfo starts false and only becomes true through a CgmConnectionStateChanged
    // action under CGM therapy.
    data class State(
        val isCgmStateVisible: Boolean,
        val cgmNow: CgmNowState?,
        val cgmPast: CgmPastState?,
        val cgmDisplayMode: CgmDisplayMode,
        val showConnectionInfo: Boolean = false,
    )

    data class CgmNowState(
        val bloodGlucoseText: String,
        val timeText: String?,
        val textColorRes: Int,
        val backgroundColorRes: Int,
        val alphaPercentage: Float,
        val blurRadiusDp: Float,
    )

    data class CgmPastState(
        val bloodGlucoseText: String,
        val timeText: String,
        val textColorRes: Int,
    )

    sealed class Action {
        data class UpdateCgmViewSync(val cgmPastViewSyncState: CgmPastViewSyncState) : Action()
        data class UpdateCgmDisplayMode(val viewSyncState: ViewSyncState) : Action()
        data class RefreshCgmNow(val latestCgmEntry: CgmEntry) : Action()
        data class CgmConnectionStateChanged(val isCgmConnected: Boolean) : Action()
    }

    enum class CgmDisplayMode {
        NOW,
        PAST,
    }

    // Kotlin runs property initializers and init blocks in declaration order, so the store and its
    // initial state exist before init launches any flow that dispatches.
    override val store: Store<Action, State> = InternalStoreBuilder<Action, State>(getInitialState()).apply {
        reducer {
            headerReducer.reduce(previousState, action)
        }
    }.build()

    init {
        updateEachMinuteOrOnDataUpdate()

        viewSyncStateProvider.state
            .map { Action.UpdateCgmDisplayMode(it) }
            .onEach(::dispatch)
            .launchIn(viewModelScope)

        cgmPastViewSyncStateProvider.cgmPastViewSyncState
            .map { Action.UpdateCgmViewSync(it) }
            .onEach(::dispatch)
            .launchIn(viewModelScope)

        // flowOn applies only upstream, so cgmConnectedState is collected on the io dispatcher,
        // while map and dispatch run in viewModelScope's context.
        connectionsProvider.cgmConnectedState
            .flowOn(dispatcherProvider.io)
            .map { Action.CgmConnectionStateChanged(it) }
            .onEach(::dispatch)
            .launchIn(viewModelScope)
    }

    // cgmNow and cgmPast start null until the first RefreshCgmNow and UpdateCgmViewSync actions
    // arrive, and the mode starts as NOW.
    private fun getInitialState(): State {
        return State(
            isCgmStateVisible = therapyConfigurationProvider.currentTherapyConfiguration == TherapyConfiguration.CGM,
            cgmNow = null,
            cgmPast = null,
            cgmDisplayMode = CgmDisplayMode.NOW,
        )
    }

    private fun updateEachMinuteOrOnDataUpdate() {
        // The ticker emits once immediately and then once per interval, forever, until
        // viewModelScope is cancelled.
        flow {
            emit(Unit) // init the flow on first run
            while (true) {
                delay(VIEW_REFRESH_INTERVAL.toMillis())
                emit(Unit)
            }
        }
            .combine(cgmRepo.last()) { _, entry -> entry }
            .flowOn(dispatcherProvider.io)
            .map { Action.RefreshCgmNow(it) }
            .onEach(::dispatch)
            .launchIn(viewModelScope)
    }

    companion object {
        private val VIEW_REFRESH_INTERVAL: Duration = Duration.ofMinutes(1)
    }
}
