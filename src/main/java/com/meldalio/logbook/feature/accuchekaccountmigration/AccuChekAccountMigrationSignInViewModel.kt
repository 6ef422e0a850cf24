/*
 * Backs the sign-in step of the account migration with a store whose state is Unit, so dispatched
 * actions matter only for their side effects. Each of the two reducers checks for its own action
 * type and calls the matching callback from the screen arguments. Any other action passes through
 * it untouched.
 */
package com.meldalio.logbook.feature.accuchekaccountmigration

import com.meldalio.architecture.navigation.compose.ComposeDestinationArgsProvider
import com.meldalio.architecture.statestore.Store
import com.meldalio.architecture.statestore.internal.builder.InternalStoreBuilder
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.StoreViewModel

internal class AccuChekAccountMigrationSignInViewModel(
    viewModelScope: ViewModelScope,
    private val destinationArgsProvider: ComposeDestinationArgsProvider<AccuChekAccountMigrationSignInScreen.Args>,
) : StoreViewModel<AccuChekAccountMigrationSignInViewModel.Action, Unit> {

    sealed interface Action {
        data object Cancel : Action
        data object SignIn : Action
    }

    /**
     * Read through the provider on every access rather than kept, so each dispatch calls the
     * callbacks of whatever arguments the provider returns at that moment.
     */
    private val args: AccuChekAccountMigrationSignInScreen.Args
        get() = destinationArgsProvider.get()

    override val store: Store<Action, Unit> = InternalStoreBuilder<Action, Unit>(Unit).apply {
        effectScope(viewModelScope)

        // Both actions only forward to the navigation callbacks; the state stays unchanged.
        reducer {
            if (action is Action.Cancel) {
                // The forked scope's previousState is returned after the callback has run, so the
                // reducer hands back the state it was given.
                val scope = fork(action, previousState)
                args.onCancel.invoke()
                scope.previousState
            } else {
                previousState
            }
        }

        reducer {
            if (action is Action.SignIn) {
                val scope = fork(action, previousState)
                args.onSignIn.invoke()
                scope.previousState
            } else {
                previousState
            }
        }
    }.build()
}
