/*
 * Drives a consent-required screen that shows the signed-in user's email and turns its two button
 * actions into navigation callbacks. The store's initial state takes the email from the user
 * profile store. Two reducers each handle one action. Each one returns the previous state
 * unchanged and schedules an immediate effect that calls the matching callback from the
 * destination arguments.
 */
package com.meldalio.logbook.feature.forcelogin.accuchekaccount.consentrequired

import com.meldalio.architecture.navigation.compose.ComposeDestinationArgsProvider
import com.meldalio.architecture.statestore.Store
import com.meldalio.architecture.statestore.internal.builder.InternalStoreBuilder
import com.meldalio.architecture.statestore.managed.immediateEffect
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.StoreViewModel
import com.meldalio.logbook.common.user.userprofile.UserProfileStore

class AccuChekAccountConsentRequiredViewModel(
    viewModelScope: ViewModelScope,
    userProfileStore: UserProfileStore,
    private val destinationArgsProvider: ComposeDestinationArgsProvider<AccuChekAccountConsentRequiredScreen.Args>,
) : StoreViewModel<AccuChekAccountConsentRequiredViewModel.Action, AccuChekAccountConsentRequiredViewModel.State> {

    /**
     * If the profile has no email address, checkNotNull throws IllegalStateException while the
     * view model is being constructed.
     */
    override val store: Store<Action, State> = InternalStoreBuilder<Action, State>(
        State(
            email = checkNotNull(userProfileStore.emailAddress),
        ),
    ).apply {
        // Effects scheduled by the reducers below run in the view model's scope.
        effectScope(viewModelScope)

        // Any action other than Continue passes through here untouched. State never changes,
        // because only a callback is triggered.
        reducer {
            if (action is Action.Continue) {
                with(fork(action, previousState)) {
                    immediateEffect {
                        args.onContinue()
                    }
                    previousState
                }
            } else {
                previousState
            }
        }

        reducer {
            if (action is Action.SignOut) {
                with(fork(action, previousState)) {
                    immediateEffect {
                        args.onSignOut()
                    }
                    previousState
                }
            } else {
                previousState
            }
        }
    }.build()

    /**
     * Because this is a getter, the arguments are fetched from the provider each time an effect
     * runs, not once at construction.
     */
    private val args get() = destinationArgsProvider.get()

    sealed interface Action {
        data object Continue : Action
        data object SignOut : Action
    }

    /**
     * No reducer builds a new State, so the email stays fixed at its initial value.
     */
    data class State(
        val email: String,
    )
}
