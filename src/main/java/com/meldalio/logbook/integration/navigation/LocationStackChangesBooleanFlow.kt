/*
 * Wraps an upstream flow so each collection receives the third component of every VerticalInsets
 * it emits, through LocationStackChangesBooleanCollector.
 */
package com.meldalio.logbook.integration.navigation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class LocationStackChangesBooleanFlow(
    private val upstream: Flow<Any?>,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(collector = LocationStackChangesBooleanCollector<Any?>(downstream = collector))
    }
}
