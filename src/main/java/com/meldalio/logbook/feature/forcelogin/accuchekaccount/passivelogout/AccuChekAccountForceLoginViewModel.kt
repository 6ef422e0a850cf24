/*
 * Drives the force-login screen shown after a passive sign-out. The store's initial state holds
 * the profile email and whether the manage-account option is shown, based on the
 * EnabledFeature.MANAGE_ACCOUNT_SIGNED_OUT flag. Each dispatched action passes through all three
 * reducers, and only the reducer matching that action runs a callback from the destination args.
 * The state never changes after construction.
 */
package com.meldalio.logbook.feature.forcelogin.accuchekaccount.passivelogout

import com.meldalio.architecture.navigation.compose.ComposeDestinationArgsProvider
import com.meldalio.architecture.statestore.Store
import com.meldalio.architecture.statestore.internal.builder.InternalStoreBuilder
import com.meldalio.architecture.statestore.managed.immediateEffect
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.StoreViewModel
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.user.userprofile.UserProfileStore

class AccuChekAccountForceLoginViewModel(
    private val destinationArgsProvider: ComposeDestinationArgsProvider<AccuChekAccountForceLoginScreen.Args>,
    userProfileStore: UserProfileStore,
    viewModelScope: ViewModelScope,
    enabledFeatureProvider: EnabledFeatureProvider,
) : StoreViewModel<AccuChekAccountForceLoginViewModel.Action, AccuChekAccountForceLoginViewModel.State> {

    /**
     * The getter asks the provider on every access, so each effect reads the args current when it
     * runs rather than a copy taken at construction.
     */
    private val args: AccuChekAccountForceLoginScreen.Args
        get() = destinationArgsProvider.get()

    /**
     * checkNotNull throws IllegalStateException while the view model is being built if the profile
     * has no email. The feature flag is read only once here.
     */
    override val store: Store<Action, State> = InternalStoreBuilder<Action, State>(
        initialState = State(
            email = checkNotNull(userProfileStore.emailAddress),
            showManageAccount = enabledFeatureProvider.isFeatureEnabled(
                EnabledFeature.MANAGE_ACCOUNT_SIGNED_OUT
            ),
        )
    ).apply {
        // Supplies viewModelScope to the store as the scope for effects.
        effectScope(viewModelScope)
        // Each reducer only forwards its action to the matching navigation callback; the state stays unchanged.
        reducer {
            when (action) {
                is Action.ManageAccount -> {
                    // Forking gives a scope for the effect, and returning scope.previousState
                    // keeps the state unchanged. For example, dispatching SignIn goes to else here
                    // and in the SignOut reducer, and only the second reducer calls onSignIn.
                    val scope = fork(action, previousState)
                    scope.immediateEffect { args.onManageAccount() }
                    scope.previousState
                }
                else -> previousState
            }
        }
        reducer {
            when (action) {
                is Action.SignIn -> {
                    val scope = fork(action, previousState)
                    scope.immediateEffect { args.onSignIn() }
                    scope.previousState
                }
                else -> previousState
            }
        }
        reducer {
            when (action) {
                is Action.SignOut -> {
                    val scope = fork(action, previousState)
                    scope.immediateEffect { args.onSignOut() }
                    scope.previousState
                }
                else -> previousState
            }
        }
    }.build()

    /**
     * The actions carry no data, so each one is a singleton matched with is.
     */
    sealed interface Action {
        data object SignIn : Action
        data object SignOut : Action
        data object ManageAccount : Action
    }

    data class State(
        val email: String,
        val showManageAccount: Boolean,
    )
}
