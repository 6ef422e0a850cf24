/*
 * Connects a Material navigation bar to app navigation items: the menu is rebuilt only when the
 * item ids differ, and taps are exposed as a throttled flow.
 */
package com.meldalio.logbook.integration.navigation.bottomnavigation

import android.view.Menu
import android.view.MenuItem
import androidx.core.view.children
import com.google.android.material.navigation.NavigationBarView
import com.meldalio.flowextension.throttleFirst
import com.meldalio.logbook.common.crossmodulenavigation.BottomNavigationItem
import icon.DrawableIcon
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

internal fun NavigationBarView.setupItems(items: List<BottomNavigationItem>) {
    val currentItems = menu.children.map { it.itemId }.toList()
    val expectedItems = items.map { it.ordinal }
    // Menu item ids are the items' ordinals, so unchanged items in the same order skip the
    // rebuild, while a reorder clears and re-adds every item.
    if (expectedItems != currentItems) {
        menu.clear()
        // Each icon must be a DrawableIcon; any other type makes the cast throw.
        items.forEach { item ->
            menu.add(Menu.NONE, item.ordinal, Menu.NONE, item.labelResource)
                .setIcon((item.icon as DrawableIcon).icon)
        }
    }
}

internal const val THROTTLED_ITEM_SELECTIONS_WINDOW = 200L

internal fun NavigationBarView.throttledItemSelections(
    visiblySelectItemOnEmission: Boolean = true
): Flow<MenuItem> {
    return callbackFlow {
        // Returning true lets the view show the item as selected.
        setOnItemSelectedListener { item ->
            trySend(item).isSuccess && visiblySelectItemOnEmission
        }
        // Unregisters on cancellation; because the view holds one listener, a second collection
        // replaces the first one's.
        awaitClose {
            setOnItemSelectedListener(null)
        }
    }.throttleFirst(THROTTLED_ITEM_SELECTIONS_WINDOW)
}
