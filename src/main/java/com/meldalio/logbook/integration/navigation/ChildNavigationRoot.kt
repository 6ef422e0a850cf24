/*
 * Wraps a NavigationRoot as a location attribute whose key is its companion object, so every
 * instance reports the same shared key.
 */
package com.meldalio.logbook.integration.navigation

import com.meldalio.architecture.navigation.NavigationRoot
import com.meldalio.architecture.navigation.location.LocationAttribute

data class ChildNavigationRoot(val root: NavigationRoot) : LocationAttribute<ChildNavigationRoot> {
    companion object : LocationAttribute.Key<ChildNavigationRoot>()
    override val key: LocationAttribute.Key<ChildNavigationRoot>
        get() = Companion
}
