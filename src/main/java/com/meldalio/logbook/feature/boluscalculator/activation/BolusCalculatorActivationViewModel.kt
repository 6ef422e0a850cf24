/*
 * Runs the bolus calculator activation screen, keeping one state of whether activation is
 * required, whether a request is running, and any error to show. UI actions arrive through
 * dispatch, which either starts the activation request or shows an offline error, and can also
 * clear the error. Activation calls the service, then syncs enabled features, and marks activation
 * as no longer required only when both succeed. Separately, the reducer's change flow is reduced
 * against the current state and written back to the same store.
 */
package com.meldalio.logbook.feature.boluscalculator.activation

import androidx.annotation.StringRes
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.meldalio.architecture.statestore.buildUpdateStore
import com.meldalio.architecture.viewmodel.ViewModelType
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.common.dvg.IsBolusCalculatorActivationRequiredUseCase
import com.meldalio.connectivity.api.ConnectivityStateProvider
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureSync
import com.meldalio.logbook.common.network.factory.NoConnectivityException
import com.meldalio.logbook.common.strings.R
import com.meldalio.monitoring.log.Log
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class BolusCalculatorActivationViewModel @Inject constructor(
    private val bolusCalculatorActivationService: BolusCalculatorActivationService,
    private val connectivityStateProvider: ConnectivityStateProvider,
    dispatcherProvider: DispatcherProvider,
    private val enabledFeatureSync: EnabledFeatureSync,
    isBolusCalculatorActivationRequired: IsBolusCalculatorActivationRequiredUseCase,
    internal val reducer: BolusCalculatorActivationRequiredReducer,
) : ViewModel(), ViewModelType<BolusCalculatorActivationViewModel.Action, BolusCalculatorActivationViewModel.State> {

    /**
     * The use case is read once at construction, so later changes reach the state only through
     * actions or the reducer flow.
     */
    private val store = buildUpdateStore(
        BolusCalculatorActivationViewModel.State(
            activationRequired = isBolusCalculatorActivationRequired(),
            loading = false
        )
    )

    private val currentState: State get() = store.state.value

    override val state = store.state

    private var sendActivationJob: Job? = null

    init {
        // flowOn affects only the upstream source; map and onEach run in viewModelScope, reducing
        // each emission against whatever state is current at that moment.
        reducer.activationStateChangesFromStore
            .flowOn(dispatcherProvider.io)
            .map { actionsOrChanges ->
                reducer.reduce(currentState, actionsOrChanges)
            }
            .onEach { newState ->
                store.update { newState }
            }
            .launchIn(viewModelScope)
    }

    override fun dispatch(action: Action) {
        when (action) {
            // Connectivity is checked once at dispatch time; when offline, no request is started.
            Action.SendActivation -> if (connectivityStateProvider.connectivityState.value.isConnected) {
                sendActivation()
            } else {
                showOffline()
            }

            // Only the error is cleared; loading and activationRequired are left as they are.
            Action.DismissError -> store.update { currentState ->
                currentState.copy(error = null)
            }
        }
    }

    private fun showOffline() {
        store.update { currentState ->
            val title = R.string.generic_offline_error_title
            val text = R.string.generic_offline_error_text
            currentState.copy(error = State.Error(text, title))
        }
    }

    private fun sendActivation() {
        // Only one request runs at a time: a repeated SendActivation while the job is active is
        // ignored, but once it finishes a retry can start.
        if (sendActivationJob == null || sendActivationJob?.isActive == false) {
            sendActivationJob = viewModelScope.launch {
                store.update { it.copy(loading = true) }

                bolusCalculatorActivationService.sendActivation()
                    .onFailure {
                        onActivationError(it)
                        // Returning here skips the feature sync after a failed activation;
                        // onActivationError has already cleared loading.
                        return@launch
                    }

                // On failure, activationRequired stays true, so the user can retry.
                enabledFeatureSync.syncAllFeatures()
                    .onFailure {
                        onActivationError(it)
                        return@launch
                    }

                // Activation succeeded, so it is no longer required
                store.update { it.copy(activationRequired = false, loading = false) }
            }
        }
    }

    /**
     * Every failure clears loading and shows a generic error, but a missing connection is not
     * logged as a crash.
     */
    private fun onActivationError(throwable: Throwable) {
        store.update {
            it.copy(
                loading = false,
                error = State.Error(R.string.generic_error_title)
            )
        }

        if (throwable !is NoConnectivityException) {
            Log.logNonFatalCrash(throwable)
        }
    }

    data class State(
        val activationRequired: Boolean,
        val loading: Boolean,
        val error: Error? = null,
    ) {

        /**
         * Both values are string resource ids, and the title may be absent.
         */
        data class Error(
            @StringRes val message: Int,
            @StringRes val title: Int? = null,
        )
    }

    sealed interface Action {
        data object SendActivation : Action
        data object DismissError : Action
    }
}
