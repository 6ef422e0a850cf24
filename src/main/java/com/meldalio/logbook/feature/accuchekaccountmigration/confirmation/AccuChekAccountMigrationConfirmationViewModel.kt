/*
 * Holds a store whose state is Unit, so the screen keeps no state. The reducer handles Continue by
 * invoking onContinue from the screen's navigation arguments. The arguments are fetched from the
 * provider on each access rather than stored at construction.
 */
package com.meldalio.logbook.feature.accuchekaccountmigration.confirmation

import com.meldalio.architecture.navigation.compose.ComposeDestinationArgsProvider
import com.meldalio.architecture.statestore.Store
import com.meldalio.architecture.statestore.internal.builder.InternalStoreBuilder
import com.meldalio.architecture.statestore.managed.ReductionScope
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.StoreViewModel

class AccuChekAccountMigrationConfirmationViewModel(
    viewModelScope: ViewModelScope,
    private val destinationArgsProvider: ComposeDestinationArgsProvider<AccuChekAccountMigrationConfirmationScreen.Args>,
) : StoreViewModel<AccuChekAccountMigrationConfirmationViewModel.Action, Unit> {

    sealed interface Action {
        data object Continue : Action
    }

    private val args
        get() = destinationArgsProvider.get()

    override val store: Store<Action, Unit> = InternalStoreBuilder(
        initialState = Unit,
    ).apply {
        effectScope(viewModelScope)
        reducer {
            when (val action = action) {
                is Action.Continue -> {
                    // The fork result is computed before the callback runs and is what the reducer
                    // returns, so the state stays Unit.
                    val noEffects = fork {
                        previousState
                    }
                    args.onContinue()

                    noEffects
                }
                else -> previousState
            }
        }
    }.build()
}
