/*
 * Maps an untyped upstream flow to nullable location attributes, giving each collection its own
 * TopMostAttributeCollector, so every collect re-subscribes upstream.
 */
package com.meldalio.logbook.integration.navigation

import com.meldalio.architecture.navigation.location.LocationAttribute
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class TopMostAttributeFlow(private val upstream: Flow<Any?>) : Flow<LocationAttribute?> {
    override suspend fun collect(collector: FlowCollector<LocationAttribute?>) {
        upstream.collect(TopMostAttributeCollector(collector))
    }
}
