/*
 * Drives a configuration screen with a state store and three reducers. UpdateData shows progress
 * and starts an effect that either dispatches ConfigurationResolved at once or resolves
 * configuration off the UI thread, then dispatches ConfigurationResolved or ConfigurationError.
 * Those two actions notify the flow callback and hide progress. Effects run in uiScope, whose job
 * is cancelled in onCleared, so a pending resolution stops when the view model is cleared.
 */
package com.meldalio.logbook.common.connectionflow.shared.device.ui.configuration

import com.meldalio.architecture.statestore.Store
import com.meldalio.architecture.statestore.builder.StoreBuilderDsl
import com.meldalio.architecture.statestore.internal.builder.InternalStoreBuilder
import com.meldalio.architecture.statestore.managed.ReductionScope
import com.meldalio.architecture.statestore.managed.restartEffect
import com.meldalio.architecture.viewmodel.store.StoreViewModel
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.logbook.common.connectionflow.shared.ConfigurationResolver
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCache
import com.meldalio.logbook.common.legacy.navigation.android.ui.FlowViewModel
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ConfigurationViewModel @Inject constructor(
    flowCache: FlowCache,
    internal val dispatcherProvider: DispatcherProvider,
) : FlowViewModel(flowCache), StoreViewModel<ConfigurationViewModel.Action, ConfigurationViewModel.State> {

    /**
     * Looked up on first use, so the flow resources only have to be available once a reducer or
     * configResolver first reads them.
     */
    private val resources by lazy {
        getFlowRes<ConfigurationFlowRes>(ConfigurationFlowRes::class, "configuration.resource")
    }

    /**
     * The cast runs on first use, so a flow callback of another type fails with ClassCastException
     * inside the first resolved or error reduction.
     */
    private val callback by lazy {
        flowCallback as ConfigurationCallback
    }

    internal val configResolver: ConfigurationResolver by lazy { resources.configurationResolver }

    /**
     * A SupervisorJob keeps one failed child from cancelling the other coroutines in uiScope;
     * onCleared cancels it and every child with it.
     */
    private val configJob: CompletableJob = SupervisorJob()

    internal val uiScope = CoroutineScope(configJob + dispatcherProvider.ui)

    sealed class Action {
        object UpdateData : Action()
        object ConfigurationResolved : Action()
        object ConfigurationError : Action()
    }

    data class State(
        val title: CharSequence = "",
        val description: CharSequence = "",
        val progressMessage: CharSequence = "",
        val progressVisibility: Boolean = false,
    )

    /**
     * The store starts from State(), with empty texts and progress hidden.
     */
    override val store: Store<Action, State> = InternalStoreBuilder<Action, State>(State()).let { builder ->
        val dsl: StoreBuilderDsl<Action, State> = builder
        /**
         * Effects started by restartEffect are launched in uiScope, which ties their lifetime to
         * configJob.
         */
        dsl.effectScope(uiScope)

        // Each reducer handles only its own action and keeps the previous state otherwise.
        dsl.reducer {
            val currentAction = action
            if (currentAction is Action.UpdateData) {
                fork(currentAction, previousState).handleUpdateData()
            } else {
                previousState
            }
        }

        dsl.reducer {
            val currentAction = action
            if (currentAction is Action.ConfigurationResolved) {
                fork(currentAction, previousState).handleConfigurationResolved()
            } else {
                previousState
            }
        }

        dsl.reducer {
            val currentAction = action
            if (currentAction is Action.ConfigurationError) {
                fork(currentAction, previousState).handleConfigurationError()
            } else {
                previousState
            }
        }

        builder.build()
    }

    private fun ReductionScope<Action.UpdateData, Action, State, *>.handleUpdateData(): State {
        // Read once, when UpdateData is reduced, so the effect uses that value even if the
        // resolver changes later.
        val shouldConfigure = configResolver.shouldConfigure
        // The effect is keyed by name, so a second UpdateData restarts it rather than running two
        // resolutions side by side.
        restartEffect("resolveConfiguration") {
            withContext(dispatcherProvider.io) {
                if (shouldConfigure) {
                    // This job is a child of the effect, so restarting the effect or cancelling
                    // configJob in onCleared cancels it. It runs on the UI dispatcher, as the
                    // uiScope job did, so the resulting action is dispatched there.
                    launch(dispatcherProvider.ui) {
                        // Any failure from resolveConfiguration other than cancellation is caught
                        // here and turned into ConfigurationError; exactly one of the two actions
                        // is dispatched unless the job is cancelled.
                        val result = runCatching {
                            withContext(dispatcherProvider.io) {
                                configResolver.resolveConfiguration()
                            }
                        }
                        if (result.isSuccess) {
                            dispatch(Action.ConfigurationResolved)
                        }
                        result.exceptionOrNull()?.let {
                            // Rethrowing keeps cancellation from being reported as a configuration
                            // error.
                            if (it is CancellationException) throw it
                            dispatch(Action.ConfigurationError)
                        }
                    }
                } else {
                    // When no configuration is needed, ConfigurationResolved is dispatched right
                    // away from the IO context, without starting a child job.
                    dispatch(Action.ConfigurationResolved)
                }
            }
        }
        // Progress is shown as soon as UpdateData is reduced, while the effect is still running.
        // For example, State() becomes the resource texts with progressVisibility true, and later
        // ConfigurationResolved sets it back to false.
        return previousState.copy(
            title = resources.title,
            description = resources.description,
            progressMessage = resources.progressMessage,
            progressVisibility = true,
        )
    }

    private fun ReductionScope<Action.ConfigurationResolved, Action, State, *>.handleConfigurationResolved(): State {
        // The callback runs during the reduction, before the reducer returns the new state.
        callback.onConfigured()
        return previousState.copy(
            title = resources.title,
            description = resources.description,
            progressMessage = resources.progressMessage,
            progressVisibility = false,
        )
    }

    private fun ReductionScope<Action.ConfigurationError, Action, State, *>.handleConfigurationError(): State {
        // The error path keeps the same texts as the success path and only hides progress, so the
        // screen text does not change on failure.
        callback.onError()
        return previousState.copy(
            title = resources.title,
            description = resources.description,
            progressMessage = resources.progressMessage,
            progressVisibility = false,
        )
    }

    override fun onCleared() {
        // Cancelling here stops any resolution still in flight, so no action is dispatched after
        // the view model is cleared.
        configJob.cancel()
        super.onCleared()
    }

}
