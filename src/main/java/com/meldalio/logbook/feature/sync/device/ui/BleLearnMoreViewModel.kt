/*
 * Turns the screen's two actions into calls to the navigation callbacks in the fragment's Args. It
 * builds a store from the data-less State and one reducer per action. Each reducer forks a scope,
 * registers the callback as an immediate effect and returns the unchanged state, and effects run
 * in viewModelScope.
 */
package com.meldalio.logbook.feature.sync.device.ui

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider
import com.meldalio.architecture.statestore.Store
import com.meldalio.architecture.statestore.internal.builder.InternalStoreBuilder
import com.meldalio.architecture.statestore.managed.immediateEffect
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.StoreViewModel

class BleLearnMoreViewModel(
    viewModelScope: ViewModelScope,
    private val argsProvider: DestinationArgsProvider<BleLearnMoreFragment.Args>,
) : StoreViewModel<BleLearnMoreViewModel.Action, BleLearnMoreViewModel.State> {

    /**
     * Assigned once, at the end of init, after the builder is configured.
     */
    override val store: Store<Action, State>

    init {
        val builder = InternalStoreBuilder<Action, State>(State)
        builder.effectScope(viewModelScope)
        // Each action only triggers its navigation callback; the state never changes.
        builder.reducer {
            if (action is Action.Close) {
                val scope = fork(action, previousState)
                scope.immediateEffect {
                    // Args are read when the effect runs, not when the view model is built.
                    argsProvider.get().onClose()
                }
                scope.previousState
            } else {
                // Other actions pass through, so each reducer reacts to only its own action.
                previousState
            }
        }
        builder.reducer {
            if (action is Action.GoToSettings) {
                val scope = fork(action, previousState)
                scope.immediateEffect {
                    argsProvider.get().onGoToSettings()
                }
                scope.previousState
            } else {
                previousState
            }
        }
        store = builder.build()
    }

    sealed interface Action {
        object Close : Action
        object GoToSettings : Action
    }

    /**
     * State holds no data, so every reduction returns this same instance.
     */
    object State
}
