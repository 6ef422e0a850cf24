/*
 * Handles the StreetEntered action of the order form by storing the typed street and resetting its
 * validation to Unvalidated, so an earlier validation result is not kept for changed text.
 */
package com.meldalio.logbook.feature.accuchekorder.order

import com.meldalio.architecture.statestore.managed.ReductionScope
import com.meldalio.logbook.common.validation.ValidationResult

class StreetEnteredReducer :
    (ReductionScope<OrderViewModel.Action, OrderViewModel.Action, OrderViewModel.State, OrderViewModel.ExternalEffect>) -> OrderViewModel.State {

    override fun invoke(
        reductionScope: ReductionScope<OrderViewModel.Action, OrderViewModel.Action, OrderViewModel.State, OrderViewModel.ExternalEffect>
    ): OrderViewModel.State {
        // Any other action returns the previous state unchanged.
        if (reductionScope.action !is OrderViewModel.Action.StreetEntered) {
            return reductionScope.previousState
        }
        val scope = reductionScope.fork(reductionScope.action, reductionScope.previousState)
        val action = scope.action
        val state = scope.previousState
        // Only the street and its validation change; the rest of formData and state is carried
        // over by copy.
        return state.copy(
            formData = state.formData.copy(
                street = action.street,
                streetValidation = ValidationResult.Unvalidated
            )
        )
    }
}
