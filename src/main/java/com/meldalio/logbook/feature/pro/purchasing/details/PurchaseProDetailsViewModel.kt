/*
 * Backs a details screen that decides whether to promote the bolus calculator and handles back
 * navigation. Its store starts from the calculator's current allowed status, then turns each value
 * from the availability flow into an action. Each of the two reducers matches one action type and
 * returns the previous state unchanged for any other action.
 */
package com.meldalio.logbook.feature.pro.purchasing.details

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider
import com.meldalio.architecture.statestore.Store
import com.meldalio.architecture.statestore.builder.dispatchAll
import com.meldalio.architecture.statestore.internal.builder.InternalStoreBuilder
import com.meldalio.architecture.statestore.managed.immediateEffect
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.StoreViewModel
import com.meldalio.logbook.common.boluscalculator.usage.BolusCalculatorUsage
import com.meldalio.logbook.feature.pro.purchasing.details.PurchaseProDetailsFragment.Args
import com.meldalio.logbook.feature.pro.purchasing.details.PurchaseProDetailsViewModel.Action
import com.meldalio.logbook.feature.pro.purchasing.details.PurchaseProDetailsViewModel.State
import kotlinx.coroutines.flow.map

internal class PurchaseProDetailsViewModel(
    bolusCalculatorUsage: BolusCalculatorUsage,
    private val destinationArgsProvider: DestinationArgsProvider<Args>,
    viewModelScope: ViewModelScope,
) : StoreViewModel<Action, State> {

    // region Exposed State and Actions

    internal sealed interface Action {
        data object OnBack : Action

        data class OnBolusCalculatorIsAllowedChanged(
            val isBolusCalculatorAllowed: Boolean,
        ) : Action
    }

    data class State(
        val promoteBolusCalculator: Boolean,
    )

    // endregion

    private val args: Args
        get() = destinationArgsProvider.get()

    /**
     * The initial state reads the allowed status right away, so the promotion flag is set before
     * the flow emits anything.
     */
    override val store: Store<Action, State> = InternalStoreBuilder<Action, State>(
        State(
            promoteBolusCalculator = bolusCalculatorUsage.isAllowed(),
        ),
    ).apply {
        // Effects such as the back callback are tied to the view model's scope.
        effectScope(viewModelScope)

        // Keeps the promotion state in sync with changes of the bolus calculator availability
        dispatchAll(bolusCalculatorUsage.isAllowedFlow().map { Action.OnBolusCalculatorIsAllowedChanged(it) })

        reducer {
            if (action is Action.OnBack) {
                val scope = fork(action, previousState)
                // The args getter runs inside the effect, so it reads the provider's arguments at
                // that moment rather than when the store was built.
                scope.immediateEffect { args.onBack() }

                // Back triggers only the callback and leaves the state as it was.
                scope.previousState as State
            } else {
                previousState
            }
        }

        reducer {
            if (action is Action.OnBolusCalculatorIsAllowedChanged) {
                // For example, if the flow emits false, promoteBolusCalculator becomes false and
                // every other field is kept by the copy.
                val scope = fork(action, previousState)
                (scope.previousState as State).copy(
                    promoteBolusCalculator = (scope.action as Action.OnBolusCalculatorIsAllowedChanged).isBolusCalculatorAllowed,
                )
            } else {
                previousState
            }
        }
    }.build()
}
