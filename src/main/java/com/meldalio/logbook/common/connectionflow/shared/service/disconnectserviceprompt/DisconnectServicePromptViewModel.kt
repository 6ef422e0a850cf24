/*
 * Runs a prompt that asks whether to disconnect a service, and gives the UI its texts as state
 * plus a one-shot dismiss signal. onUpdateData copies the title and button texts from the flow's
 * resources into state, which stays all-null until then. onCancel and onDisconnect each end by
 * queueing a dismissal and then calling one handler on the flow callback. onDisconnect runs the
 * connector's disconnect in viewModelScope. A failure leads to onError, while a success publishes
 * a deactivation event and then calls onDisconnected.
 */
package com.meldalio.logbook.common.connectionflow.shared.service.disconnectserviceprompt

import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.logbook.common.connectionflow.shared.ui.events.ConnectionFlowEvent
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCache
import com.meldalio.logbook.common.legacy.navigation.android.ui.FlowViewModel
import com.meldalio.logbook.common.network.factory.NoConnectivityException
import com.meldalio.monitoring.log.Log
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class DisconnectServicePromptViewModel(
    flowCache: FlowCache,
    private val viewModelScope: ViewModelScope
) : FlowViewModel(flowCache) {

    /**
     * Tracks the running disconnect so that a second tap does nothing while it is active; once the
     * job finishes, a new attempt can start.
     */
    private var disconnectJob: Job? = null

    data class State(
        val title: String? = null,
        val confirmText: String? = null,
        val cancelText: String? = null,
    )

    private val _state = MutableStateFlow(State())
    val state: StateFlow<State> = _state.asStateFlow()

    /**
     * Capacity 1 lets trySend buffer one dismissal without suspending; further sends while it is
     * still unread are dropped. receiveAsFlow lets the flow be collected again after a collector stops.
     */
    private val _dismiss = Channel<Unit>(1)
    val dismiss: Flow<Unit> = _dismiss.receiveAsFlow()

    /**
     * Looked up on first use and reused afterwards.
     */
    private val resources: DisconnectServicePromptFlowRes by lazy {
        getDefaultFlowRes(DisconnectServicePromptFlowRes::class)
    }
    private val callback by lazy { getFlowCallback<DisconnectServicePromptCallback>() }

    /**
     * The dismissal is queued before the handler runs; if one is already unread, trySend drops
     * this one, but the handler still runs.
     */
    private fun callActionAndDismiss(action: DisconnectServicePromptCallback.() -> Unit) {
        _dismiss.trySend(Unit)
        callback.action()
    }

    fun onCancel() {
        callActionAndDismiss { onCancelled() }
    }

    fun onDisconnect() {
        // Ignore repeated requests while a disconnect is still running
        if (disconnectJob?.isActive == true) return

        disconnectJob = viewModelScope.launch {
            resources.connector.disconnect()
                .onFailure {
                    // Lost connectivity is not logged as a crash, but it still reports onError and
                    // dismisses.
                    if(it !is NoConnectivityException) Log.logNonFatalCrash(it)
                    callActionAndDismiss { onError() }
                }.onSuccess {
                    publishNavigationFlowEvent(ConnectionFlowEvent.DEACTIVATION)
                    callActionAndDismiss { onDisconnected() }
                }
        }
    }

    fun onUpdateData() {
        _state.update {
            it.copy(
                title = resources.title,
                confirmText = resources.confirmText,
                cancelText = resources.cancelText,
            )
        }
    }
}
