/*
 * Applies the outcome of the consent lookup started by LoadConsentsReducer. On success, the
 * returned ConsentRequirements replace the form's requirements. On failure, the error is logged
 * unless it is a NoConnectivityException, and the NotifyConsentsLoadingFailed external effect is
 * raised. Both branches clear loading.
 */
package com.meldalio.logbook.feature.accuchekorder.order

import com.meldalio.architecture.statestore.managed.ReductionScope
import com.meldalio.architecture.statestore.managed.externalEffect
import com.meldalio.logbook.common.consent.model.ConsentRequirements
import com.meldalio.logbook.common.network.factory.NoConnectivityException
import com.meldalio.logbook.feature.accuchekorder.order.OrderViewModel.Action
import com.meldalio.logbook.feature.accuchekorder.order.OrderViewModel.ExternalEffect
import com.meldalio.logbook.feature.accuchekorder.order.OrderViewModel.State
import com.meldalio.monitoring.log.Log

class LoadConsentsResultReducer : (ReductionScope<Action, Action, State, ExternalEffect>) -> State {

    override fun invoke(reductionScope: ReductionScope<Action, Action, State, ExternalEffect>): State {
        val action = reductionScope.action
        if (action !is Action.LoadConsentsResult) {
            return reductionScope.previousState
        }
        // The fork narrows the action so its result can be folded.
        val scope = reductionScope.fork(action, reductionScope.previousState)
        val state = scope.previousState
        // fold on the Result runs exactly one branch, and each branch returns the new state.
        return scope.action.result.fold(
            onSuccess = { consentsRequirements: ConsentRequirements ->
                state.copy(
                    formData = state.formData.copy(
                        consents = state.formData.consents.copy(
                            requirements = consentsRequirements,
                        ),
                    ),
                    loading = false,
                )
            },
            onFailure = { error: Throwable ->
                // A missing connection is not reported as a crash.
                if (error !is NoConnectivityException) {
                    // Every other Throwable goes to non-fatal crash logging; the failure branch
                    // then leaves the earlier requirements and accepted ids untouched.
                    Log.logNonFatalCrash(error)
                }
                scope.externalEffect(ExternalEffect.NotifyConsentsLoadingFailed)
                state.copy(loading = false)
            },
        )
    }
}
