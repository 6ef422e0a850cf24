/*
 * Drives a configuration screen through a store with three actions. UpdateData fills in the flow's
 * texts, shows progress and starts an effect. The effect either dispatches ConfigurationResolved
 * at once when the resolver says no configuration is needed, or runs resolveConfiguration on the
 * IO dispatcher and dispatches ConfigurationResolved or ConfigurationError from its outcome. The
 * reducers for those two actions notify the flow callback and hide progress.
 */
package com.meldalio.logbook.common.connectionflow.shared.ui.configuration

import com.meldalio.architecture.statestore.Store
import com.meldalio.architecture.statestore.internal.builder.InternalStoreBuilder
import com.meldalio.architecture.statestore.managed.restartEffect
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.StoreViewModel
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCache
import com.meldalio.logbook.common.legacy.navigation.android.ui.FlowViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withContext

class ConfigurationViewModel(
    flowCache: FlowCache,
    private val dispatcherProvider: DispatcherProvider,
    viewModelScope: ViewModelScope,
) : FlowViewModel(flowCache),
    StoreViewModel<ConfigurationViewModel.Action, ConfigurationViewModel.State> {

    /**
     * Fetched from the flow under "configuration.resource" on first access, which happens inside a
     * reducer; every matching reducer copies its texts into the state.
     */
    private val resources: ConfigurationFlowRes by lazy {
        getFlowRes(ConfigurationFlowRes::class, "configuration.resource")
    }

    /**
     * The cast throws ClassCastException if the flow callback is not a ConfigurationCallback; it
     * is first evaluated when a resolved or error action is reduced.
     */
    private val callback: ConfigurationCallback
        by lazy { flowCallback as ConfigurationCallback }

    private val configResolver: ConfigurationResolver
        by lazy { resources.configurationResolver }

    /**
     * Each of the three reducers returns previousState unchanged for actions it does not handle,
     * so each action changes state in only one of them.
     */
    override val store: Store<Action, State> = InternalStoreBuilder<Action, State>(State()).apply {
        effectScope(viewModelScope)

        reducer {
            if (action is Action.UpdateData) {
                fork(action, previousState).run {
                    // Read in the reducer before the effect is launched, so the effect uses the
                    // value seen when UpdateData was reduced.
                    val shouldConfigure = configResolver.shouldConfigure

                    restartEffect("resolveConfiguration") {
                        if (!shouldConfigure) {
                            dispatch(Action.ConfigurationResolved)
                            return@restartEffect
                        }

                        // Any exception from resolveConfiguration other than cancellation becomes
                        // ConfigurationError instead of escaping the effect.
                        runCatching {
                            withContext(dispatcherProvider.io) {
                                configResolver.resolveConfiguration()
                            }
                        }.onSuccess {
                            dispatch(Action.ConfigurationResolved)
                        }.onFailure {
                            // Rethrowing keeps a cancelled effect from being reported as
                            // ConfigurationError.
                            if (it is CancellationException) throw it
                            dispatch(Action.ConfigurationError)
                        }
                    }

                    // Progress stays visible until the effect dispatches its result.
                    previousState.copy(
                        title = resources.title,
                        description = resources.description,
                        progressMessage = resources.progressMessage,
                        progressVisibility = true,
                    )
                }
            } else {
                previousState
            }
        }
        reducer {
            if (action is Action.ConfigurationResolved) {
                fork(action, previousState).run {
                    // The callback runs synchronously inside the reducer, before the
                    // hidden-progress state is returned.
                    callback.onConfigured()
                    previousState.copy(
                        title = resources.title,
                        description = resources.description,
                        progressMessage = resources.progressMessage,
                        progressVisibility = false,
                    )
                }
            } else {
                previousState
            }
        }
        reducer {
            if (action is Action.ConfigurationError) {
                fork(action, previousState).run {
                    callback.onError()
                    previousState.copy(
                        title = resources.title,
                        description = resources.description,
                        progressMessage = resources.progressMessage,
                        progressVisibility = false,
                    )
                }
            } else {
                previousState
            }
        }
    }.build()

    /**
     * Empty texts with hidden progress are shown until the first UpdateData is reduced.
     */
    data class State(
        val title: CharSequence = "",
        val description: CharSequence = "",
        val progressMessage: CharSequence = "",
        val progressVisibility: Boolean = false,
    )

    sealed interface Action {
        data object UpdateData : Action
        data object ConfigurationResolved : Action
        data object ConfigurationError : Action
    }
}
