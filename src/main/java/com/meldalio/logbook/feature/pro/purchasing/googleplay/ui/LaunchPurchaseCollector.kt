/*
 * Maps each Unit emission to one Action.LaunchPurchase for the downstream collector, so every
 * upstream signal becomes one purchase request.
 */
package com.meldalio.logbook.feature.pro.purchasing.googleplay.ui

import com.meldalio.logbook.feature.pro.purchasing.googleplay.ui.GooglePlaySubscriptionsViewModel.Action
import kotlinx.coroutines.flow.FlowCollector

class LaunchPurchaseCollector(
    private val downstream: FlowCollector<Action.LaunchPurchase>,
) : FlowCollector<Unit> {

    override suspend fun emit(value: Unit) {
        downstream.emit(Action.LaunchPurchase)
    }
}
