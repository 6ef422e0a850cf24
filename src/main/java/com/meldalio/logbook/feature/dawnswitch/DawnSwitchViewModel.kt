/*
 * Keeps the restart screen's state in a store. Its reducer turns the first Restart action into a
 * one-off call to the screen argument's onRestart and sets loading to true. Further Restart
 * actions while loading return the state unchanged.
 */
package com.meldalio.logbook.feature.dawnswitch

import com.meldalio.architecture.navigation.compose.ComposeDestinationArgsProvider
import com.meldalio.architecture.statestore.Store
import com.meldalio.architecture.statestore.internal.builder.InternalStoreBuilder
import com.meldalio.architecture.statestore.managed.immediateEffect
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.StoreViewModel

class DawnSwitchViewModel(
    private val argsProvider: ComposeDestinationArgsProvider<DawnSwitchScreen.Args>,
    viewModelScope: ViewModelScope,
) : StoreViewModel<DawnSwitchViewModel.Action, DawnSwitchViewModel.State> {

    sealed interface Action {
        data object Restart : Action
    }

    data class State(val loading: Boolean = false)

    override val store: Store<Action, State> = InternalStoreBuilder<Action, State>(State()).apply {
        effectScope(viewModelScope)
        reducer {
            if (action is Action.Restart) {
                val scope = fork(action, previousState)
                // A restart already in progress is not triggered again
                if (scope.previousState.loading) {
                    scope.previousState
                } else {
                    scope.immediateEffect {
                        args.onRestart()
                    }
                    scope.previousState.copy(loading = true)
                }
            } else {
                // Any other action leaves the state as it was.
                previousState
            }
        }
    }.build()

    /**
     * Read through the provider on each access, so the effect uses the arguments available when it
     * runs, not those at construction.
     */
    private val args: DawnSwitchScreen.Args
        get() = argsProvider.get()
}
