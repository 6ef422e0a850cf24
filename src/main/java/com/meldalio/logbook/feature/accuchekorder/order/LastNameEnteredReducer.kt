/*
 * Handles the LastNameEntered action of the order form by storing the typed last name and
 * resetting its validation to Unvalidated, so an earlier validation result is not kept for changed
 * text.
 */
package com.meldalio.logbook.feature.accuchekorder.order

import com.meldalio.architecture.statestore.managed.ReductionScope
import com.meldalio.logbook.common.validation.ValidationResult

class LastNameEnteredReducer :
    (ReductionScope<OrderViewModel.Action, OrderViewModel.Action, OrderViewModel.State, OrderViewModel.ExternalEffect>) -> OrderViewModel.State {

    override fun invoke(
        reductionScope: ReductionScope<OrderViewModel.Action, OrderViewModel.Action, OrderViewModel.State, OrderViewModel.ExternalEffect>
    ): OrderViewModel.State {
        // Any other action returns the previous state unchanged.
        if (reductionScope.action !is OrderViewModel.Action.LastNameEntered) {
            return reductionScope.previousState
        }
        val scope = reductionScope.fork(reductionScope.action, reductionScope.previousState)
        val action = scope.action
        val state = scope.previousState
        // Only the last name and its validation change; the rest of formData and state is carried
        // over by copy.
        return state.copy(
            formData = state.formData.copy(
                lastName = action.name,
                lastNameValidation = ValidationResult.Unvalidated
            )
        )
    }
}
