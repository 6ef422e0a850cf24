/*
 * Runs the backend-selection screen as a state store. The initial state takes the prompt text from
 * the destination args and the backend currently held in the backend store, and loading the
 * available backends is queued as the first action. Each of the five reducers reacts to one action
 * type and returns the state unchanged for all others. Loading runs as an effect that dispatches a
 * result action, and a later reducer formats that result into state. Choosing a backend only
 * changes state; saving writes it to the store and reports it, while cancelling reports the
 * store's current backend.
 */
package com.meldalio.logbook.feature.intro.backendselection

import com.meldalio.architecture.navigation.compose.ComposeDestinationArgsProvider
import com.meldalio.architecture.statestore.Store
import com.meldalio.architecture.statestore.builder.dispatchInitial
import com.meldalio.architecture.statestore.internal.builder.InternalStoreBuilder
import com.meldalio.architecture.statestore.managed.immediateEffect
import com.meldalio.architecture.statestore.managed.singleEffect
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.StoreViewModel
import com.meldalio.logbook.common.network.factory.Backend
import com.meldalio.logbook.common.network.factory.BackendId
import com.meldalio.logbook.common.network.factory.BackendNameFormatter
import com.meldalio.logbook.common.network.factory.BackendStore
import com.meldalio.logbook.common.network.factory.GetAvailableBackendListUseCase

internal class BackendSelectionViewModel(
    backendNameFormatter: BackendNameFormatter,
    backendStore: BackendStore,
    getAvailableBackendList: GetAvailableBackendListUseCase,
    private val destinationArgsProvider: ComposeDestinationArgsProvider<BackendSelectionScreen.Args>,
    viewModelScope: ViewModelScope,
) : StoreViewModel<BackendSelectionViewModel.Action, BackendSelectionViewModel.State> {
    /**
     * Read from the provider on every access rather than cached; here it is only used to build the
     * initial state.
     */
    private val args: BackendSelectionScreen.Args
        get() = destinationArgsProvider.get()

    override val store: Store<Action, State> = InternalStoreBuilder<Action, State>(
        State(
            backendSelectionText = args.backendSelectionText,
            selectedBackend = backendStore.selectedBackend,
        )
    ).apply {
        // Sets the scope in which the effects below are launched.
        effectScope(viewModelScope)

        // Starts the list load as the store's first action, so the screen does not have to request
        // it.
        dispatchInitial(Action.GetAvailableBackendList)

        reducer {
            val action = action
            if (action is Action.GetAvailableBackendList) {
                fork(action, previousState).run {
                    // State is returned unchanged here; the loaded list arrives later through a
                    // separate result action.
                    singleEffect("get_backend_list") {
                        // Falls back to an empty list when loading fails
                        val result = getAvailableBackendList()
                            .getOrDefault(emptyList())
                        // The result goes back through the store instead of changing state inside
                        // the effect, so the next reducer is the only place the list enters state.
                        dispatch(Action.GetAvailableBackendListResult(result))
                    }
                    previousState
                }
            } else {
                previousState
            }
        }

        reducer {
            val action = action
            if (action is Action.GetAvailableBackendListResult) {
                fork(action, previousState).run {
                    // Replaces the whole list and keeps its order, pairing each backend with its
                    // formatted name. For example, three loaded backends give three entries. The
                    // selected backend is left as is, so it may be missing from the new list.
                    previousState.copy(
                        backendList = action.backendList.map { backend ->
                            State.FormattedBackend(
                                backend = backend,
                                name = backendNameFormatter.format(backend),
                            )
                        }
                    )
                }
            } else {
                previousState
            }
        }

        reducer {
            val action = action
            if (action is Action.ChooseSelectedBackend) {
                fork(action, previousState).run {
                    // The id is looked up only in the loaded list. If loading failed and fell back
                    // to an empty list, or the id is not in the list, this throws.
                    previousState.copy(
                        selectedBackend = previousState.backendList.find { it.backend.id == action.id }?.backend
                            ?: throw IllegalArgumentException("Backend with id=${action.id} is not available.")
                    )
                }
            } else {
                previousState
            }
        }

        reducer {
            val action = action
            if (action is Action.SaveSelectedBackend) {
                fork(action, previousState).run {
                    // Captured while reducing, so the effect saves the choice as it was when the
                    // save action was handled.
                    val selectedBackend = previousState.selectedBackend
                    singleEffect("save_backend") {
                        backendStore.selectedBackend = selectedBackend
                        // Reports the value read back from the store rather than the captured
                        // local.
                        destinationArgsProvider.get().onBackendSelected(backendStore.selectedBackend)
                    }
                    previousState
                }
            } else {
                previousState
            }
        }

        reducer {
            val action = action
            if (action is Action.Cancel) {
                fork(action, previousState).run {
                    immediateEffect {
                        // Reports the backend still held in the store, so an unsaved choice made
                        // in state is not passed on.
                        destinationArgsProvider.get().onCancel(backendStore.selectedBackend)
                    }
                    previousState
                }
            } else {
                previousState
            }
        }
    }.build()

    sealed interface Action {
        data object GetAvailableBackendList : Action
        data class GetAvailableBackendListResult(
            val backendList: List<Backend>,
        ) : Action
        data class ChooseSelectedBackend(val id: BackendId) : Action
        data object Cancel : Action
        data object SaveSelectedBackend : Action
    }

    /**
     * The backend list stays empty until the result action arrives. The selected backend starts as
     * the store's value.
     */
    data class State(
        val backendList: List<FormattedBackend> = emptyList(),
        val backendSelectionText: BackendSelectionText,
        val selectedBackend: Backend,
    ) {
        data class FormattedBackend(
            val backend: Backend,
            val name: String,
        )
    }

}
