/*
 * Wraps a NavigationRoot as a location attribute; every instance returns the companion object as
 * its key.
 */
package com.meldalio.logbook.common.navigation

import com.meldalio.architecture.navigation.NavigationRoot
import com.meldalio.architecture.navigation.location.LocationAttribute

data class ChildNavigationRoot(val root: NavigationRoot):
    LocationAttribute<ChildNavigationRoot> {

    override val key = Companion

    companion object : LocationAttribute.Key<ChildNavigationRoot>()
}
