/*
 * Base coordinator for one bottom-navigation tab: starting it calls the subclass hook with
 * reselected false, while reselecting it either emits a reselection event or reruns that hook with
 * reselected true. Events go through a one-slot shared flow that is filtered to this tab's item.
 */
package com.meldalio.logbook.integration.navigation.bottomnavigation.rootfragment

import com.meldalio.architecture.navigation.coordinator.Coordinator
import com.meldalio.logbook.common.crossmodulenavigation.BottomNavigationAttribute
import com.meldalio.logbook.common.crossmodulenavigation.BottomNavigationItem
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map

public abstract class BottomNavigationRootCoordinator(
    public val item: BottomNavigationItem,
) : Coordinator<BottomNavigationRootCoordinatorArgs>() {

    /**
     * One extra buffer slot with DROP_OLDEST means tryEmit never suspends or fails, and only the
     * newest uncollected reselection is kept.
     */
    private val _topLevelDestinationReselected = MutableSharedFlow<BottomNavigationItem>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    internal val topLevelDestinationReselected: Flow<Unit> = _topLevelDestinationReselected
        .filter { it == item }
        .map { }

    // Signals a reselection if this item's top-level destination is already shown, otherwise restarts the root.
    internal open fun onReSelected() {
        // Acts only when there is exactly one child location; with none or several, nothing
        // happens.
        val location = location.children.singleOrNull() ?: return
        val bottomNavigationAttribute = location.attributes?.getOrNull(BottomNavigationAttribute)
        if (bottomNavigationAttribute !is BottomNavigationAttribute.Visible) return
        // Both a matching item and topLevel are required; any other visible destination restarts
        // the root instead.
        if (bottomNavigationAttribute.item == item && bottomNavigationAttribute.topLevel) {
            _topLevelDestinationReselected.tryEmit(item)
        } else {
            onStartBottomNavigationRoot(reselected = true)
        }
    }

    override fun onStart() {
        onStartBottomNavigationRoot(reselected = false)
    }

    public abstract fun onStartBottomNavigationRoot(reselected: Boolean)
}
