/*
 * Turns the two button actions into navigation callbacks. The store's state is Unit, and each
 * reducer matches one Action and calls the matching callback from the current destination Args.
 * Since the state never changes, the store serves only to dispatch these side effects.
 */
package com.meldalio.logbook.feature.accuchekaccountmigration.signin

import com.meldalio.architecture.navigation.compose.ComposeDestinationArgsProvider
import com.meldalio.architecture.statestore.Store
import com.meldalio.architecture.statestore.internal.builder.InternalStoreBuilder
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.StoreViewModel

class AccuChekAccountMigrationSignInViewModel(
    viewModelScope: ViewModelScope,
    private val destinationArgsProvider: ComposeDestinationArgsProvider<AccuChekAccountMigrationSignInScreen.Args>
) : StoreViewModel<AccuChekAccountMigrationSignInViewModel.Action, Unit> {

    /**
     * The getter reads from the provider on every access instead of caching the value at
     * construction.
     */
    private val args: AccuChekAccountMigrationSignInScreen.Args
        get() = destinationArgsProvider.get()

    override val store: Store<Action, Unit> = InternalStoreBuilder<Action, Unit>(Unit).apply {
        effectScope(viewModelScope)

        // Each reducer returns previousState unchanged for actions it does not match. So Cancel
        // only reaches onCancel here, and SignIn only reaches onSignIn in the reducer below.
        reducer {
            if(action is Action.Cancel) {
                with(fork(action, previousState)) {
                    args.onCancel()

                    previousState
                }
            } else this.previousState
        }
        reducer {
            if(action is Action.SignIn) {
                with(fork(action, previousState)) {
                    args.onSignIn()

                    previousState
                }
            } else this.previousState
        }
    }.build()

    sealed interface Action {
        data object Cancel : Action
        data object SignIn : Action
    }

}
