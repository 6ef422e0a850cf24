/*
 * Turns each selected menu item into the bottom navigation item stored under its item id.
 */
package com.meldalio.logbook.main

import android.view.MenuItem
import com.meldalio.logbook.common.crossmodulenavigation.BottomNavigationItem
import kotlinx.coroutines.flow.FlowCollector

internal class BottomNavigationItemCollector(
    private val collector: FlowCollector<BottomNavigationItem>,
    private val fragment: MainHostFragment,
): FlowCollector<MenuItem> {
    override suspend fun emit(value: MenuItem) {
        // The provider's current items are read on every emit, so later changes to the items apply
        // to later menu events.
        collector.emit(fragment.bottomNavigationItemsProvider.items.value[value.itemId])
    }
}
