/*
 * Turns a flow of Unit signals into LaunchPurchase actions by collecting the upstream through a
 * LaunchPurchaseCollector that wraps the downstream collector.
 */
package com.meldalio.logbook.feature.subscription.googleplay.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class LaunchPurchaseFlow(
    private val upstream: Flow<Unit>,
) : Flow<GooglePlaySubscriptionsViewModel.Action> {

    override suspend fun collect(collector: FlowCollector<GooglePlaySubscriptionsViewModel.Action>) {
        upstream.collect(LaunchPurchaseCollector(collector))
    }
}
