/*
 * Holds the home header's state in a store whose reducer is HeaderReducer. Four flows, all started
 * in init and all launched in viewModelScope, feed that store actions: a one-minute ticker
 * combined with the latest CGM entry, the view-sync mediator, the past-view sync provider and the
 * CGM connection state. formatCgmValue turns a blood glucose value into the text the header shows.
 */
package com.meldalio.logbook.features.home.ui.header

import com.meldalio.logbook.common.measurement.bloodglucose.BloodGlucoseUserFormatter
import com.meldalio.measurement.bloodglucose.BloodGlucose
import androidx.annotation.ColorRes
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.meldalio.architecture.statestore.Store
import com.meldalio.architecture.statestore.internal.builder.InternalStoreBuilder
import com.meldalio.architecture.viewmodel.store.StoreViewModel
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.logbook.common.legacy.dataconnections.ConnectionsProvider
import com.meldalio.logbook.common.user.usertherapy.TherapyConfiguration
import com.meldalio.logbook.common.user.usertherapy.TherapyConfigurationProvider
import com.meldalio.logbook.features.home.businesslogic.scrolling.ViewSyncMediator
import com.meldalio.logbook.features.home.businesslogic.scrolling.ViewSyncState
import com.meldalio.logbook.features.home.ui.scrolling.CgmPastViewSyncState
import com.meldalio.logbook.features.home.ui.scrolling.CgmPastViewSyncStateProvider
import com.meldalio.repos.cgm.CgmEntry
import com.meldalio.repos.cgm.CgmRepo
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
 * BloodGlucose.Zero is shown as "?"; every other value is formatted with its unit.
 */
internal fun BloodGlucoseUserFormatter.formatCgmValue(bloodGlucose: BloodGlucose): String {
    return if (bloodGlucose == BloodGlucose.Zero) {
        "?"
    } else {
        formatGlucoseNonNullable(bloodGlucose, declareUnit = true).value
    }
}

class HeaderViewModel @Inject constructor(
    private val cgmRepo: CgmRepo,
    private val dispatcherProvider: DispatcherProvider,
    private val headerReducer: HeaderReducer,
    private val therapyConfigurationProvider: TherapyConfigurationProvider,
    viewSyncMediator: ViewSyncMediator,
    cgmPastViewSyncStateProvider: CgmPastViewSyncStateProvider,
    connectionsProvider: ConnectionsProvider,
) : ViewModel(),
    StoreViewModel<HeaderViewModel.Action, HeaderViewModel.State> {

    /**
     * Each subclass carries the emissions of one input flow.
     */
    sealed class Action {
        data class UpdateCgmViewSync(val cgmPastViewSyncState: CgmPastViewSyncState) : Action()
        data class UpdateCgmDisplayMode(val viewSyncState: ViewSyncState) : Action()
        data class RefreshCgmNow(val latestCgmEntry: CgmEntry) : Action()
        data class CgmConnectionStateChanged(val isCgmConnected: Boolean) : Action()
    }

    data class State(
        val isCgmStateVisible: Boolean,
        val cgmNow: CgmNowState?,
        val cgmPast: CgmPastState?,
        val cgmDisplayMode: CgmDisplayMode,
        val showMonster: Boolean,
    )

    enum class CgmDisplayMode { NOW, PAST }

    /**
     * A null timeText hides the time view, and a blurRadiusDp of zero or less shows the value
     * unblurred.
     */
    data class CgmNowState(
        val bloodGlucoseText: String,
        val timeText: String?,
        @ColorRes val textColorRes: Int,
        @ColorRes val backgroundColorRes: Int,
        val alphaPercentage: Float,
        val blurRadiusDp: Float,
    )

    data class CgmPastState(
        val bloodGlucoseText: String,
        val timeText: String,
        @ColorRes val textColorRes: Int,
    )

    /**
     * Property initializers and init blocks run in declaration order, so this has to stay above
     * init, whose collectors dispatch into the store.
     */
    override val store: Store<Action, State> = InternalStoreBuilder<Action, State>(getInitialState()).run {
        reducer {
            headerReducer.reduce(previousState, action)
        }
        build()
    }

    init {
        updateEachMinuteOrOnDataUpdate()

        // Every emission of the mediator becomes a display-mode action, which also decides whether
        // the monster shows.
        viewSyncMediator.state
            .map(Action::UpdateCgmDisplayMode)
            .onEach(::dispatch)
            .launchIn(viewModelScope)

        cgmPastViewSyncStateProvider.cgmPastViewSyncState
            .map(Action::UpdateCgmViewSync)
            .onEach(::dispatch)
            .launchIn(viewModelScope)

        // flowOn moves only the upstream connection flow to the IO dispatcher; mapping and
        // dispatching stay on viewModelScope's dispatcher.
        connectionsProvider.cgmConnectedState
            .flowOn(dispatcherProvider.io)
            .map(Action::CgmConnectionStateChanged)
            .onEach(::dispatch)
            .launchIn(viewModelScope)
    }

    private fun getInitialState(): State {
        // Before any connection update arrives, visibility comes from the therapy alone, so CGM
        // users see the section at first. NOW with showMonster true matches the reducer's rule.
        return State(
            isCgmStateVisible = therapyConfigurationProvider.getCurrentTherapyConfiguration() == TherapyConfiguration.CGM,
            cgmNow = null,
            cgmPast = null,
            cgmDisplayMode = CgmDisplayMode.NOW,
            showMonster = true,
        )
    }

    /**
     * combine emits only after both the ticker and cgmRepo.last() have produced a value, then
     * again on each tick or new entry, always with the latest entry. For example, a tick at 0:00
     * and an entry at 0:30 give emissions at 0:30, 1:00 and 2:00.
     */
    private fun updateEachMinuteOrOnDataUpdate() {
        // Ticks immediately and then once per refresh interval, re-emitting the latest CGM entry each time
        flow {
            emit(Unit)
            while (true) {
                // With the one-minute interval this waits 60000 ms between ticks, and the loop
                // ends only when viewModelScope is cancelled.
                delay(VIEW_REFRESH_INTERVAL.toMillis())
                emit(Unit)
            }
        }
            .combine(cgmRepo.last()) { _, cgmEntry -> cgmEntry }
            .flowOn(dispatcherProvider.io)
            .map(Action::RefreshCgmNow)
            .onEach(::dispatch)
            .launchIn(viewModelScope)
    }

    companion object {
        private val VIEW_REFRESH_INTERVAL: Duration = Duration.ofMinutes(1)
    }
}
