/*
 * Starts loading the consents still missing for device delivery. On LoadConsents it marks the
 * state as loading and launches an effect that asks the ConsentManagementService. The effect then
 * dispatches the outcome as LoadConsentsResult for LoadConsentsResultReducer to apply.
 */
package com.meldalio.logbook.feature.accuchekorder.order

import com.meldalio.architecture.statestore.managed.ReductionScope
import com.meldalio.architecture.statestore.managed.singleEffect
import com.meldalio.logbook.common.consent.ConsentManagementService
import com.meldalio.logbook.common.consent.model.ConsentPurpose
import com.meldalio.logbook.feature.accuchekorder.order.OrderViewModel.Action
import com.meldalio.logbook.feature.accuchekorder.order.OrderViewModel.ExternalEffect
import com.meldalio.logbook.feature.accuchekorder.order.OrderViewModel.State

class LoadConsentsReducer(private val consentManagementService: ConsentManagementService) :
    (ReductionScope<Action, Action, State, ExternalEffect>) -> State {

    override fun invoke(reductionScope: ReductionScope<Action, Action, State, ExternalEffect>): State {
        val action = reductionScope.action
        if (action !is Action.LoadConsents) {
            return reductionScope.previousState
        }
        val scope = reductionScope.fork(action, reductionScope.previousState)
        // The effect runs under the fixed id load_consents; its result arrives later as a new
        // action rather than in this return value.
        scope.singleEffect(id = "load_consents") {
            val consentsRequirements = consentManagementService
                .getMissingConsents(purpose = ConsentPurpose.ROCHEDC_DEVICE_DELIVERY)
            dispatch(Action.LoadConsentsResult(result = consentsRequirements))
        }
        // loading is set here and cleared by LoadConsentsResultReducer on both success and
        // failure.
        return scope.previousState.copy(loading = true)
    }
}
