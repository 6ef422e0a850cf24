/*
 * Stores a picked country state in the order form after checking that it is one of the state's
 * availableCountryStates. Other actions return the previous state unchanged.
 */
package com.meldalio.logbook.feature.accuchekorder.order

import com.meldalio.architecture.statestore.managed.ReductionScope
import com.meldalio.logbook.common.validation.ValidationResult
import com.meldalio.logbook.feature.accuchekorder.order.OrderViewModel.Action
import com.meldalio.logbook.feature.accuchekorder.order.OrderViewModel.ExternalEffect
import com.meldalio.logbook.feature.accuchekorder.order.OrderViewModel.State

class CountryStatePickedReducer : (ReductionScope<Action, Action, State, ExternalEffect>) -> State {

    override fun invoke(reductionScope: ReductionScope<Action, Action, State, ExternalEffect>): State {
        val action = reductionScope.action
        if (action !is Action.CountryStatePicked) {
            return reductionScope.previousState
        }
        val scope = reductionScope.fork(action, reductionScope.previousState)
        val state = scope.previousState
        val countryState = scope.action.countryState
        // require throws IllegalArgumentException when the pick is not in availableCountryStates,
        // so the reduction fails instead of putting that value into the form.
        require(countryState in state.availableCountryStates) { "cannot pick a CountryState that is currently not available" }
        // Validation resets to Unvalidated for the new pick.
        return state.copy(
            formData = state.formData.copy(
                countryState = countryState,
                countryStateValidation = ValidationResult.Unvalidated,
            ),
        )
    }
}
