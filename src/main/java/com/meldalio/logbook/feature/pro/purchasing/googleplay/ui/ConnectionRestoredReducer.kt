/*
 * Reducer for the subscription screen that, when a connection-restored action arrives, schedules
 * the lost-purchase restore as an effect and leaves the state unchanged; every other action passes
 * the previous state through untouched.
 */
package com.meldalio.logbook.feature.pro.purchasing.googleplay.ui

import com.meldalio.architecture.statestore.managed.ReductionScope
import com.meldalio.architecture.statestore.managed.singleEffect
import com.meldalio.logbook.feature.pro.purchasing.googleplay.billing.RestoreLostPurchaseUseCase

class ConnectionRestoredReducer(
    private val restoreLostPurchase: RestoreLostPurchaseUseCase
) : (ReductionScope<GooglePlaySubscriptionsViewModel.State, GooglePlaySubscriptionsViewModel.Action>) -> GooglePlaySubscriptionsViewModel.State {

    override fun invoke(
        reduction: ReductionScope<GooglePlaySubscriptionsViewModel.State, GooglePlaySubscriptionsViewModel.Action>
    ): GooglePlaySubscriptionsViewModel.State =
        when (reduction.action) {
            is GooglePlaySubscriptionsViewModel.Action.ConnectionRestored -> {
                val scope = reduction.fork(reduction.action, reduction.previousState)
                // The effect is registered on the forked scope under the label "restore effect",
                // and the restore use case runs inside it, not during reduction, so this reducer
                // returns synchronously.
                scope.singleEffect("restore effect") {
                    restoreLostPurchase()
                }
                scope.previousState
            }
            else -> reduction.previousState
        }
}
