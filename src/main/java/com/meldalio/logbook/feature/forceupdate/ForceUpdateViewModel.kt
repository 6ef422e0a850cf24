/*
 * Holds the force-update screen's store, whose state type is Unit, so the screen keeps no state.
 * Its one job is to run the Play Store callback from the fragment's arguments when an
 * OpenPlayStore action arrives.
 */
package com.meldalio.logbook.feature.forceupdate

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider
import com.meldalio.architecture.statestore.Store
import com.meldalio.architecture.statestore.internal.builder.InternalStoreBuilder
import com.meldalio.architecture.statestore.managed.immediateEffect
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.StoreViewModel

class ForceUpdateViewModel(
    private val argsProvider: DestinationArgsProvider<ForceUpdateFragment.Args>,
    viewModelScope: ViewModelScope,
) : StoreViewModel<ForceUpdateViewModel.Action, Unit> {

    /**
     * Fetched from the provider on every access, so the callback is read only when the effect
     * runs.
     */
    private val args get() = argsProvider.get()

    sealed interface Action {
        object OpenPlayStore : Action
    }

    override val store: Store<Action, Unit> = InternalStoreBuilder<Action, Unit>(Unit).apply {
        effectScope(viewModelScope)
        reducer {
            when (action) {
                is Action.OpenPlayStore -> {
                    // The callback runs as an immediate effect in viewModelScope, and the reducer
                    // still returns Unit as the new state.
                    fork(action, previousState).immediateEffect { args.onOpenPlayStore() }
                    Unit
                }
                else -> previousState
            }
        }
    }.build()
}
