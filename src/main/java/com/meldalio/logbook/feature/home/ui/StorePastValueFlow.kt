/*
 * Wraps an upstream flow so that each value reaches the downstream collector as a PastValueChanged
 * action through StorePastValueCollector.
 */
package com.meldalio.logbook.feature.home.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Store Past Value Flow. */
public class StorePastValueFlow<out T>(
    private val upstream: Flow<T>,
) : Flow<HomeViewModel.Action> {
    override suspend fun collect(collector: FlowCollector<HomeViewModel.Action>) {
        upstream.collect(StorePastValueCollector(collector))
    }
}
