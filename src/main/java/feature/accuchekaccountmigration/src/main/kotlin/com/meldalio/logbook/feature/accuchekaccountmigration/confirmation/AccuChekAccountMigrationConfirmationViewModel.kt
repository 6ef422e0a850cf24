/*
 * Handles the confirmation screen's actions with a store whose state is always Unit. A Continue
 * action calls fork on the store and then runs the onContinue callback from the destination args.
 * Any other action leaves the state unchanged.
 */
package com.meldalio.logbook.feature.accuchekaccountmigration.confirmation

import com.meldalio.architecture.navigation.compose.ComposeDestinationArgsProvider
import com.meldalio.architecture.statestore.Store
import com.meldalio.architecture.statestore.internal.builder.InternalStoreBuilder
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.StoreViewModel
import com.meldalio.logbook.feature.accuchekaccountmigration.confirmation.AccuChekAccountMigrationConfirmationScreen.Args
import com.meldalio.logbook.feature.accuchekaccountmigration.confirmation.AccuChekAccountMigrationConfirmationViewModel.Action

class AccuChekAccountMigrationConfirmationViewModel(
    viewModelScope: ViewModelScope,
    private val destinationArgsProvider: ComposeDestinationArgsProvider<Args>,
) : StoreViewModel<Action, Unit> {

    interface Action {
        data object Continue : Action
    }

    /**
     * A getter, so each access asks the provider for the args again instead of caching them.
     */
    private val args: Args get() = destinationArgsProvider.get()

    override val store: Store<Action, Unit> = InternalStoreBuilder<Action, Unit>(Unit).run {
        effectScope(viewModelScope)
        reducer {
            if (action is Action.Continue) {
                // fork runs before the callback, and the previousState of its result becomes the
                // new state.
                val result = fork(action, previousState)
                args.onContinue()
                result.previousState
            } else {
                previousState
            }
        }
        build()
    }
}
