/*
 * Turns sync-state updates for sensor measurements and log entries into a loading flag for a
 * progress indicator. At construction it subscribes to the sync states and reduces each update
 * into a new State. It pushes that State into one conflated channel, which backs both the state
 * flow and currentState. The subscription lasts as long as viewModelScope, and no actions are
 * handled.
 */
package com.meldalio.logbook.features.home.ui.progressindicator

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.meldalio.architecture.viewmodel.ViewModelType
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.common.legacy.logentry.LogEntrySyncSubject
import com.meldalio.common.legacy.sensormeasurement.SensorMeasurementSyncSubject
import com.meldalio.logbook.common.sync.state.SyncStateProvider
import javax.inject.Inject
import kotlinx.coroutines.channels.ConflatedBroadcastChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

/**
 * View model responsible for syncing progress indicator.
 */
class ProgressIndicatorViewModel @Inject constructor(
        reducer: ProgressIndicatorReducer,
        syncStateProvider: SyncStateProvider,
        dispatcherProvider: DispatcherProvider
): ViewModel(), ViewModelType<Nothing, ProgressIndicatorViewModel.State> {

    /**
     * State object.
     */
    data class State(val isLoading: Boolean)

    /**
     * Conflated, so collectors see only the newest State. It starts as not loading, so
     * currentState has a value before any sync update.
     */
    private val stateChannel = ConflatedBroadcastChannel(State(false))
    override val state: Flow<State> = stateChannel.asFlow()
    override val currentState: State
        get() = stateChannel.value

    init {
        // flowOn moves only the upstream sync source to the IO dispatcher, while reduce and offer
        // run in viewModelScope. Each update is reduced from the last emitted State.
        syncStateProvider.forSyncSubjects(SensorMeasurementSyncSubject::class.java, LogEntrySyncSubject::class.java)
                .flowOn(dispatcherProvider.io)
                .map { reducer.reduce(currentState, it) }
                .onEach { stateChannel.offer(it) }
                .launchIn(viewModelScope)
    }

    /**
     * The action type is Nothing, so this can never be called.
     */
    override fun dispatch(action: Nothing) {
    }
}
