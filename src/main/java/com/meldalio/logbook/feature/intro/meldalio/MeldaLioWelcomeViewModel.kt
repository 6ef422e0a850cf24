/*
 * Turns each welcome-sheet Action into a one-off effect that calls the matching callback from the
 * screen's destination args. The store holds no real state (Unit), so its reducers exist only to
 * start those effects in viewModelScope.
 */
package com.meldalio.logbook.feature.intro.meldalio

import com.meldalio.architecture.navigation.compose.ComposeDestinationArgsProvider
import com.meldalio.architecture.statestore.Store
import com.meldalio.architecture.statestore.managed.immediateEffect
import com.meldalio.architecture.statestore.builder.buildStore
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.StoreViewModel

class MeldaLioWelcomeViewModel(
    private val destinationArgsProvider: ComposeDestinationArgsProvider<MeldaLioWelcomeBottomSheetScreen.Args>,
    viewModelScope: ViewModelScope,
) : StoreViewModel<MeldaLioWelcomeViewModel.Action, Unit> {

    /**
     * A getter, not a stored value, so each effect asks the provider for the args at the moment it
     * runs.
     */
    private val args get() = destinationArgsProvider.get()

    /**
     * Each reducer returns immediateEffect with one args callback, so one dispatched action leads
     * to one callback.
     */
    override val store: Store<Action, Unit> = buildStore<Action, Unit>(initialState = Unit) {
        // Effects from the reducers below run in the view model's scope.
        effectScope(viewModelScope)

        reducerFor<Action.SignUpWithMeldaLio> {
            return@reducerFor immediateEffect { args.onSignUpWithMeldaLio() }
        }
        reducerFor<Action.SignInWithMeldaLio> {
            return@reducerFor immediateEffect { args.onLoginWithMeldaLio() }
        }
        reducerFor<Action.SignInWithRoche> {
            return@reducerFor immediateEffect { args.onLogInWithAccuChekAccount() }
        }
        reducerFor<Action.Dismiss> {
            return@reducerFor immediateEffect { args.onDismissed() }
        }
    }

    /**
     * Every action the welcome sheet can send; each has exactly one reducer above.
     */
    sealed interface Action {
        data object SignUpWithMeldaLio : Action
        data object SignInWithMeldaLio : Action
        data object SignInWithRoche : Action
        data object Dismiss : Action
    }
}
