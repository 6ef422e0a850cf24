/*
 * Wraps an upstream flow so each collection passes through only PastValueChanged events, via
 * PastValueChangedCollector.
 */
package com.meldalio.logbook.feature.home.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PastValueChangedFlow(val upstream: Flow<Any?>): Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(PastValueChangedCollector(collector))
    }
}
