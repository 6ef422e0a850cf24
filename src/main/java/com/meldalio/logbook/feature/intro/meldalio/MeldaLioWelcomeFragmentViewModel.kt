package com.meldalio.logbook.feature.intro.meldalio

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider
import com.meldalio.architecture.statestore.Store
import com.meldalio.architecture.statestore.builder.buildStore
import com.meldalio.architecture.statestore.managed.immediateEffect
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.StoreViewModel

/**
 * View model of the full-screen MeldaLioWelcomeFragment (the welcome's fragment generation; the built
 * MeldaLioWelcomeViewModel serves the Compose bottom sheet, whose args have no backend selection). State is
 * Unit: each action runs the matching callback of the fragment's MeldaLioWelcomeArgs.
 */
class MeldaLioWelcomeFragmentViewModel(
    private val destinationArgsProvider: DestinationArgsProvider<MeldaLioWelcomeArgs>,
    viewModelScope: ViewModelScope,
) : StoreViewModel<MeldaLioWelcomeFragmentViewModel.Action, Unit> {

    private val args get() = destinationArgsProvider.get()

    override val store: Store<Action, Unit> = buildStore<Action, Unit>(initialState = Unit) {
        effectScope(viewModelScope)

        reducerFor<Action.SignUpWithMeldaLio> {
            return@reducerFor immediateEffect { args.onSignupWithMeldaLio() }
        }
        reducerFor<Action.LoginWithMeldaLio> {
            return@reducerFor immediateEffect { args.onLoginWithMeldaLio() }
        }
        reducerFor<Action.LoginWithRoche> {
            return@reducerFor immediateEffect { args.onLoginWithRoche() }
        }
        reducerFor<Action.SelectBackend> {
            return@reducerFor immediateEffect { args.onSelectBackend() }
        }
    }

    sealed interface Action {
        data object SignUpWithMeldaLio : Action
        data object LoginWithMeldaLio : Action
        data object LoginWithRoche : Action
        data object SelectBackend : Action
    }
}
