/*
 * Builds the fixed list of bottom navigation tabs once, when the provider is constructed, and
 * exposes it as a read-only StateFlow. Before use the list must hold three to five items and
 * include BottomNavigationItem.main; otherwise construction throws IllegalStateException.
 */
package com.meldalio.logbook.integration.navigation.bottomnavigation

import com.meldalio.logbook.common.crossmodulenavigation.BottomNavigationItem
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class BottomNavigationItemsProvider {

    private val _items = MutableStateFlow(createItems())
    val items = _items.asStateFlow()

    private fun createItems(): List<BottomNavigationItem> {
        val items = buildList<BottomNavigationItem> {
            add(BottomNavigationItem.Home)
            add(BottomNavigationItem.Report)
            add(BottomNavigationItem.Connections)
            add(BottomNavigationItem.More)
        }

        items.checkItemsCount()
        items.checkContainsMainItem()

        return items
    }
}

fun List<BottomNavigationItem>.checkItemsCount() {
    // The upper bound is exclusive, so a size of 5 passes and 6 fails; the list built above has 4
    // items.
    check(3 <= this.size && this.size < 6) { "Need at least 3 and at most 5 `BottomNavigationItem`s." }
}

fun List<BottomNavigationItem>.checkContainsMainItem() {
    check(this.contains(BottomNavigationItem.main)) { "${BottomNavigationItem.main} must be contained in the items." }
}
