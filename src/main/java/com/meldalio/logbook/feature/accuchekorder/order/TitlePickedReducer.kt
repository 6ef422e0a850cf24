/*
 * Applies a TitlePicked action by storing the title in the order form and resetting its validation
 * to Unvalidated. Every other action leaves the previous state as it was.
 */
package com.meldalio.logbook.feature.accuchekorder.order

import com.meldalio.architecture.statestore.managed.ReductionScope
import com.meldalio.logbook.common.validation.ValidationResult
import com.meldalio.logbook.feature.accuchekorder.order.OrderViewModel.Action
import com.meldalio.logbook.feature.accuchekorder.order.OrderViewModel.ExternalEffect
import com.meldalio.logbook.feature.accuchekorder.order.OrderViewModel.State

class TitlePickedReducer : (ReductionScope<Action, Action, State, ExternalEffect>) -> State {

    override fun invoke(reductionScope: ReductionScope<Action, Action, State, ExternalEffect>): State {
        val action = reductionScope.action
        if (action !is Action.TitlePicked) {
            return reductionScope.previousState
        }
        // Forking narrows the action so its title field can be read.
        val scope = reductionScope.fork(action, reductionScope.previousState)
        val state = scope.previousState
        // Unvalidated clears any earlier result for the previous title.
        return state.copy(
            formData = state.formData.copy(
                title = scope.action.title,
                titleValidation = ValidationResult.Unvalidated,
            ),
        )
    }
}
