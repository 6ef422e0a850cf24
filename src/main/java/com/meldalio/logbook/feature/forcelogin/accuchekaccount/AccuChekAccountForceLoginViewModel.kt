/*
 * Drives a force-login screen whose state holds only the user profile's email address as info
 * text. Login and Logout actions never change that state; each only fires the matching callback
 * from the destination args as an immediate effect. Two reducers each match one action type and
 * return the previous state unchanged for any other action.
 */
package com.meldalio.logbook.feature.forcelogin.accuchekaccount

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider
import com.meldalio.architecture.statestore.Store
import com.meldalio.architecture.statestore.internal.builder.InternalStoreBuilder
import com.meldalio.architecture.statestore.managed.immediateEffect
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.StoreViewModel
import com.meldalio.logbook.common.user.userprofile.UserProfileStore

internal class AccuChekAccountForceLoginViewModel(
    private val destinationArgsProvider: DestinationArgsProvider<AccuChekAccountForceLoginFragment.Args>,
    userProfileStore: UserProfileStore,
    viewModelScope: ViewModelScope,
) : StoreViewModel<AccuChekAccountForceLoginViewModel.Action, AccuChekAccountForceLoginViewModel.State> {

    data class State(
        val infoText: CharSequence?,
    )

    interface Action {
        object Login : Action
        object Logout : Action
    }

    // Read from the provider on every access
    private val args: AccuChekAccountForceLoginFragment.Args
        get() = destinationArgsProvider.get()

    /**
     * The email address is read once, when the store is built. Nothing in the store updates it
     * afterwards.
     */
    override val store: Store<Action, State> = InternalStoreBuilder<Action, State>(
        State(userProfileStore.emailAddress),
    ).apply {
        effectScope(viewModelScope)

        reducer {
            if (action is Action.Login) {
                // The fork on this action and state gives the scope for the effect. Returning
                // scope.previousState keeps the state as it was.
                val scope = fork(action, previousState)
                scope.immediateEffect {
                    args.onLogin()
                }
                scope.previousState
            } else {
                previousState
            }
        }

        reducer {
            if (action is Action.Logout) {
                val scope = fork(action, previousState)
                scope.immediateEffect {
                    // The args are fetched when the effect runs, not when the store is built.
                    args.onLogout()
                }
                scope.previousState
            } else {
                previousState
            }
        }
    }.build()
}
