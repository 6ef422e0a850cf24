/*
 * Adapts a Unit signal collector to the view model's action collector, emitting one LaunchPurchase
 * action per Unit received.
 */
package com.meldalio.logbook.feature.subscription.googleplay.ui

import kotlinx.coroutines.flow.FlowCollector

internal class LaunchPurchaseCollector(
    private val collector: FlowCollector<GooglePlaySubscriptionsViewModel.Action>
) : FlowCollector<Unit> {

    override suspend fun emit(value: Unit) {
        collector.emit(GooglePlaySubscriptionsViewModel.Action.LaunchPurchase)
    }
}
