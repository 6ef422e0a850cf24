/*
 * Converts each received value into a NextMarketingMessageChanged action for the wrapped action
 * collector.
 */
package com.meldalio.logbook.feature.home.ui

import com.meldalio.logbook.common.inappmessage.network.MarketingInAppMessage
import kotlinx.coroutines.flow.FlowCollector

/** Store Next Marketing Flow Collector. */
public class StoreNextMarketingCollector<in T>(
    private val collector: FlowCollector<HomeViewModel.Action>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A null value or one that is not a MarketingInAppMessage makes the cast throw and fails
        // the upstream collection.
        collector.emit(HomeViewModel.Action.NextMarketingMessageChanged(value as MarketingInAppMessage))
    }
}
