/*
 * Exposes an upstream flow as a flow of LocationAttribute, passing each value through
 * BindMonsterAnimationMapNotNullCollector, which drops values that lack the attribute.
 */
package com.meldalio.logbook.feature.home.ui.listitemlist

import com.meldalio.architecture.navigation.location.LocationAttribute
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BindMonsterAnimationMapNotNullFlow(
    private val upstream: Flow<Any>,
) : Flow<LocationAttribute> {

    override suspend fun collect(
        collector: FlowCollector<LocationAttribute>,
    ) {
        // Built per collect call, so collectors do not share a chain.
        val flowCollector = BindMonsterAnimationMapNotNullCollector<Any>(collector)
        upstream.collect(flowCollector)
    }
}
