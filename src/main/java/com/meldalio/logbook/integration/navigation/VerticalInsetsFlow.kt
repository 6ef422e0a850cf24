/*
 * Narrows a flow of VerticalInsets to their nullable Boolean third component, collecting upstream
 * once per collect call through VerticalInsetsCollector.
 */
package com.meldalio.logbook.integration.navigation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class VerticalInsetsFlow(
    private val upstream: Flow<VerticalInsets>
) : Flow<Boolean?> {
    override suspend fun collect(collector: FlowCollector<Boolean?>) {
        upstream.collect(VerticalInsetsCollector(collector))
    }
}
