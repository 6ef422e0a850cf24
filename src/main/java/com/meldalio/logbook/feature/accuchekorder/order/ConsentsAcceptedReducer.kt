/*
 * Records which consent documents the user accepted. Only ConsentsAccepted changes the state: it
 * replaces the accepted ids inside the form's consents, keeps the requirements, and resets the
 * consents validation to Unvalidated.
 */
package com.meldalio.logbook.feature.accuchekorder.order

import com.meldalio.architecture.statestore.managed.ReductionScope
import com.meldalio.logbook.common.validation.ValidationResult
import com.meldalio.logbook.feature.accuchekorder.order.OrderViewModel.Action
import com.meldalio.logbook.feature.accuchekorder.order.OrderViewModel.ExternalEffect
import com.meldalio.logbook.feature.accuchekorder.order.OrderViewModel.State

class ConsentsAcceptedReducer : (ReductionScope<Action, Action, State, ExternalEffect>) -> State {

    override fun invoke(reductionScope: ReductionScope<Action, Action, State, ExternalEffect>): State {
        val action = reductionScope.action
        if (action !is Action.ConsentsAccepted) {
            return reductionScope.previousState
        }
        // The fork narrows the action so acceptedConsentDocuments can be read.
        val scope = reductionScope.fork(action, reductionScope.previousState)
        val state = scope.previousState
        // The accepted list is replaced as a whole, not merged, so the action must carry every
        // accepted id.
        return state.copy(
            formData = state.formData.copy(
                consents = state.formData.consents.copy(
                    acceptedConsentDocumentIds = scope.action.acceptedConsentDocuments,
                ),
                consentsValidation = ValidationResult.Unvalidated,
            ),
        )
    }
}
