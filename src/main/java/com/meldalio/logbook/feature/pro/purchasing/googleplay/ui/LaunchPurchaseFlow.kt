/*
 * Exposes a Unit flow as a flow of Action.LaunchPurchase by collecting upstream through
 * LaunchPurchaseCollector. Nothing is filtered, so repeated signals yield repeated actions.
 */
package com.meldalio.logbook.feature.pro.purchasing.googleplay.ui

import com.meldalio.logbook.feature.pro.purchasing.googleplay.ui.GooglePlaySubscriptionsViewModel.Action
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LaunchPurchaseFlow(
    private val upstream: Flow<Unit>,
) : Flow<Action.LaunchPurchase> {

    override suspend fun collect(collector: FlowCollector<Action.LaunchPurchase>) {
        upstream.collect(LaunchPurchaseCollector(collector))
    }
}
