/*
 * Turns the screen's SignIn and SignOut actions into calls to the navigation arguments' onSignIn
 * and onSignOut callbacks. The store's state is Unit, so the store only routes actions. Each of
 * the two reducers reacts to one action type and returns previousState for anything else. The args
 * property reads the provider on every access, so each action uses the arguments current when it
 * is dispatched.
 */
package com.meldalio.logbook.feature.forcelogin.accuchekaccount.passwordexpired

import com.meldalio.architecture.navigation.compose.ComposeDestinationArgsProvider
import com.meldalio.architecture.statestore.Store
import com.meldalio.architecture.statestore.internal.builder.InternalStoreBuilder
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.StoreViewModel

class AccuChekAccountPasswordExpiredViewModel(
    viewModelScope: ViewModelScope,
    private val destinationArgsProvider: ComposeDestinationArgsProvider<AccuChekAccountPasswordExpiredScreen.Args>,
) : StoreViewModel<AccuChekAccountPasswordExpiredViewModel.Action, Unit> {

    override val store: Store<Action, Unit> = InternalStoreBuilder<Action, Unit>(Unit).apply {
        effectScope(viewModelScope)
        reducer {
            if (action is Action.SignIn) {
                // fork receives the action and the unchanged state before the callback runs, and
                // the reducer then returns Unit as the new state.
                fork(action, previousState)
                args.onSignIn()
                Unit
            } else {
                previousState
            }
        }
        reducer {
            if (action is Action.SignOut) {
                fork(action, previousState)
                args.onSignOut()
                Unit
            } else {
                previousState
            }
        }
    }.build()

    sealed interface Action {
        data object SignIn : Action
        data object SignOut : Action
    }

    private val args get() = destinationArgsProvider.get()
}
