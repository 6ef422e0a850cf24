package com.meldalio.logbook.feature.home.ui

import com.meldalio.architecture.statestore.managed.ReductionScope
import com.meldalio.architecture.statestore.managed.singleEffect
import com.meldalio.logbook.common.pririmex.core.PririmexWrapper

class InitializePririmexReducer(
    private val pririmexWrapper: PririmexWrapper,
    private val homeViewModel: HomeViewModel,
) : Function1<ReductionScope, Any?> {
    override fun invoke(reducer: ReductionScope): Any? {
        val action = reducer.action
        return if (action is HomeViewModel.Action.InitializePririmex) {
            val scope = reducer.fork(reducer.action, reducer.previousState)
            // The effect is registered under the key "initialize_pririmex". The state is returned
            // unchanged, and all the work is done by the effect.
            scope.singleEffect(
                "initialize_pririmex",
                initializePririmex(
                    pririmexWrapper = pririmexWrapper,
                    homeViewModel = homeViewModel
                )
            )
            scope.previousState as HomeViewModel.State
        } else {
            reducer.previousState
        }
    }
}
