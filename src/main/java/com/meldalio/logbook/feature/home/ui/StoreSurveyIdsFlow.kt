/*
 * Passes each upstream value, which must be a List, through r_2.i1 and emits whatever that
 * returns, typed Any?, to the downstream collector.
 */
package com.meldalio.logbook.feature.home.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import mu.r_2

/** Store Survey Ids Flow. */
public class StoreSurveyIdsFlow<out T>(
    private val upstream: Flow<T>,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(StoreSurveyIdsCollector(collector))
    }
}

/** Store Survey Ids Flow Collector. */
public class StoreSurveyIdsCollector<in T>(
    private val collector: FlowCollector<Any?>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A null or non-list value makes the cast throw; the list's elements are not checked.
        collector.emit(r_2.i1(value as List<*>))
    }
}
