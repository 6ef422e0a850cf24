/*
 * Flow of bottom navigation items built from a menu-item source: each collection subscribes to the
 * source and passes every menu item through BottomNavigationItemCollector.
 */
package com.meldalio.logbook.main

import android.view.MenuItem
import com.meldalio.logbook.common.crossmodulenavigation.BottomNavigationItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class BottomNavigationItemFlow(
    private val source: Flow<MenuItem>,
    private val fragment: MainHostFragment,
): Flow<BottomNavigationItem> {
    /**
     * The fragment is only read when a menu item arrives, not when collection starts.
     */
    override suspend fun collect(collector: FlowCollector<BottomNavigationItem>) {
        source.collect(
            BottomNavigationItemCollector(
                collector,
                fragment
            )
        )
    }
}
