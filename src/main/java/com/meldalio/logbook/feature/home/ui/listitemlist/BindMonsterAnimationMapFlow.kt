/*
 * Turns an untyped upstream flow into a cold flow of ChildNavigationRoot and
 * LocationStackAttributeSet pairs, handing the pairing to BindMonsterAnimationMapCollector.
 */
package com.meldalio.logbook.feature.home.ui.listitemlist

import com.meldalio.architecture.navigation.location.LocationStackAttributeSet
import com.meldalio.logbook.common.navigation.ChildNavigationRoot
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BindMonsterAnimationMapFlow(
    private val upstream: Flow<Any>,
    private val childNavigationRoot: ChildNavigationRoot,
) : Flow<Pair<ChildNavigationRoot, LocationStackAttributeSet>> {

    override suspend fun collect(
        collector: FlowCollector<Pair<ChildNavigationRoot, LocationStackAttributeSet>>,
    ) {
        // A new wrapper is built on every collect call, so each collector gets its own chain and
        // the upstream is collected again each time.
        val flowCollector = BindMonsterAnimationMapCollector<Any>(
            downstream = collector,
            childNavigationRoot = childNavigationRoot,
        )
        // Suspends until the upstream completes, and errors from the upstream or from the
        // collector's cast reach the caller.
        upstream.collect(flowCollector)
    }
}
