/*
 * Records the navigation root it is invoked with on the host fragment's location attributes,
 * wrapped in ChildNavigationRoot, so code reading those attributes can find it.
 */
package com.meldalio.logbook.integration.navigation

import com.meldalio.architecture.navigation.NavigationRoot
import com.meldalio.architecture.navigation.android.location.getLocation
import com.meldalio.logbook.common.navigation.ChildNavigationRoot

class ChildNavigationRootAttributeSetter(
    private val fragment: MainHostFragment,
) : suspend (NavigationRoot) -> Unit {
    override suspend fun invoke(navigationRoot: NavigationRoot) {
        fragment.getLocation().attributes.set(ChildNavigationRoot(navigationRoot))
    }
}
