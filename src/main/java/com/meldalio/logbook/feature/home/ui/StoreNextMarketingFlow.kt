/*
 * Wraps an upstream flow so that every value it emits is re-emitted as a
 * NextMarketingMessageChanged action through StoreNextMarketingCollector.
 */
package com.meldalio.logbook.feature.home.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Store Next Marketing Flow. */
public class StoreNextMarketingFlow<out T>(
    private val upstream: Flow<T>,
) : Flow<HomeViewModel.Action> {
    override suspend fun collect(collector: FlowCollector<HomeViewModel.Action>) {
        upstream.collect(StoreNextMarketingCollector(collector))
    }
}
