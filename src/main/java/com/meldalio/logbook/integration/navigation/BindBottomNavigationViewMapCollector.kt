package com.meldalio.logbook.integration.navigation

import android.view.MenuItem
import kotlinx.coroutines.flow.FlowCollector

// Maps a selected menu item to the bottom navigation item at the item's id.
internal class BindBottomNavigationViewMapCollector<T>(
    private val downstream: FlowCollector<Any?>,
    private val fragment: BottomNavigationHostFragment,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Unchecked cast: any value that is not a MenuItem throws ClassCastException here.
        val item = value as MenuItem
        // Reads the items snapshot current at emit time, indexed by the menu item's id.
        downstream.emit(value = fragment.bottomNavigationItemsProvider.items.value[item.itemId])
    }
}
