/*
 * Wraps each received value, cast to TherapyConfiguration, in a TherapyConfigurationChanged action
 * and forwards it to the wrapped action collector.
 */
package com.meldalio.logbook.feature.home.ui

import com.meldalio.logbook.common.user.usertherapy.TherapyConfiguration
import kotlinx.coroutines.flow.FlowCollector

/** Store Therapy Configuration Flow Collector. */
public class StoreTherapyConfigurationCollector<in T>(
    private val collector: FlowCollector<HomeViewModel.Action>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A null or mismatched value makes the cast throw and fails the collection.
        collector.emit(
            HomeViewModel.Action.TherapyConfigurationChanged(
                value as TherapyConfiguration,
            )
        )
    }
}
