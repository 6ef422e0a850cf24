/*
 * Exposes an upstream flow as home view model actions, converting every value with
 * StoreTherapyConfigurationCollector.
 */
package com.meldalio.logbook.feature.home.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Store Therapy Configuration Flow. */
public class StoreTherapyConfigurationFlow<out T>(
    private val upstream: Flow<T>,
) : Flow<HomeViewModel.Action> {
    override suspend fun collect(collector: FlowCollector<HomeViewModel.Action>) {
        // Each call collects upstream anew.
        upstream.collect(StoreTherapyConfigurationCollector(collector))
    }
}
