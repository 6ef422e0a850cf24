/*
 * A location attribute that says whether the bottom navigation bar shows for a location, and for
 * which item.
 */
package com.meldalio.logbook.common.crossmodulenavigation

import com.meldalio.architecture.navigation.location.LocationAttribute

sealed interface BottomNavigationAttribute :
    LocationAttribute<BottomNavigationAttribute> {

    /**
     * Every variant returns the companion as its key, so a lookup by the companion finds whichever
     * variant is set.
     */
    override val key: LocationAttribute.Key<BottomNavigationAttribute> get() = Companion

    companion object : LocationAttribute.Key<BottomNavigationAttribute>()

    data class Visible(
        val item: BottomNavigationItem,
        val topLevel: Boolean = false
    ) : BottomNavigationAttribute

    data object NotVisible : BottomNavigationAttribute
}
