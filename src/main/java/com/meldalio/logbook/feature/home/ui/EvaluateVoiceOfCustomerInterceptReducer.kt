/*
 * Handles EvaluateVoiceOfCustomerIntercept by reading the selected backend's Pririmex
 * configuration. When that configuration has a non-empty vocInterceptId, it registers a keyed
 * single effect that evaluates the intercept and stores the action's popUpToBeShown in state. A
 * missing configuration or id is logged as a non-fatal crash and the state is returned unchanged.
 * Other actions also pass through untouched.
 */
package com.meldalio.logbook.feature.home.ui

import com.meldalio.architecture.statestore.managed.ReductionScope
import com.meldalio.architecture.statestore.managed.singleEffect
import com.meldalio.logbook.common.network.factory.BackendPririmexConfiguration
import com.meldalio.logbook.common.network.factory.BackendStore
import com.meldalio.logbook.common.pririmex.core.PririmexWrapper
import com.meldalio.monitoring.log.Log

/**
 * Starts the survey intercept evaluation only when the selected backend provides a Pririmex
 * configuration with a non-empty intercept id.
 */
class EvaluateVoiceOfCustomerInterceptReducer(
    private val backendStore: BackendStore,
    private val pririmexWrapper: PririmexWrapper,
    private val homeViewModel: HomeViewModel,
) : Function1<ReductionScope, Any?> {
    override fun invoke(reducer: ReductionScope): Any? {
        val action = reducer.action
        return if (action is HomeViewModel.Action.EvaluateVoiceOfCustomerIntercept) {
            val scope = reducer.fork(reducer.action, reducer.previousState)
            Log.d("Pririmex", "HomeViewModel ->  EvaluateVoiceOfCustomerIntercept")
            val selectedBackend = backendStore.selectedBackend
            val pririmexConfiguration: BackendPririmexConfiguration? =
                selectedBackend.pririmexConfiguration
            // A missing configuration is reported rather than thrown, so the reducer still returns
            // a valid state and registers no effect.
            if (pririmexConfiguration == null) {
                Log.logNonFatalCrash(Throwable("Pririmex configuration is missing from backend"))
                scope.previousState as HomeViewModel.State
            } else {
                Log.d(
                    "Pririmex",
                    "HomeViewModel ->  EvaluateVoiceOfCustomerIntercept - pririmexConfiguration = $pririmexConfiguration"
                )
                val interceptId = pririmexConfiguration.vocInterceptId
                // isNullOrEmpty rejects both a null and an empty id; either case leaves
                // popUpToBeShown as it was, and no evaluation starts.
                if (interceptId.isNullOrEmpty()) {
                    Log.logNonFatalCrash(Throwable("voc intercept id is missing in pririmex configuration received from backend"))
                    scope.previousState as HomeViewModel.State
                } else {
                    // The effect is keyed "evaluate_intercept" and is built by evaluateIntercept
                    // from the wrapper, the checked id, the view model and this fork scope.
                    scope.singleEffect(
                        "evaluate_intercept",
                        evaluateIntercept(
                            pririmexWrapper = pririmexWrapper,
                            interceptId = interceptId,
                            homeViewModel = homeViewModel,
                            scope = scope
                        )
                    )
                    (scope.previousState as HomeViewModel.State).copy(
                        popUpToBeShown = (scope.action as HomeViewModel.Action.EvaluateVoiceOfCustomerIntercept).popUpToBeShown,
                    )
                }
            }
        } else {
            reducer.previousState
        }
    }
}
