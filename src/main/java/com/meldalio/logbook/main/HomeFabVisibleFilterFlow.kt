/*
 * Wraps a navigation-root source with HomeFabVisibleFilterCollector, so every collection applies
 * the FAB-visibility check to each root.
 */
package com.meldalio.logbook.main

import com.meldalio.architecture.navigation.NavigationRoot
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes on navigation roots only while the home FAB is visible.
 */
internal class HomeFabVisibleFilterFlow(
    private val source: Flow<NavigationRoot>,
    private val fragment: MainHostFragment,
): Flow<NavigationRoot> {
    /**
     * Dropped roots are not replayed: if the FAB becomes visible later, only roots emitted after
     * that pass.
     */
    override suspend fun collect(collector: FlowCollector<NavigationRoot>) {
        source.collect(
            HomeFabVisibleFilterCollector(
                collector,
                fragment
            )
        )
    }
}
