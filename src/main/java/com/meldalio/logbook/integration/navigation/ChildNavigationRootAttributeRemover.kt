/*
 * Pairs with ChildNavigationRootAttributeSetter: both edit the host fragment's location
 * attributes, the setter adding a ChildNavigationRoot entry and this class removing it.
 */
package com.meldalio.logbook.integration.navigation

import com.meldalio.architecture.navigation.NavigationRoot
import com.meldalio.architecture.navigation.android.location.getLocation
import com.meldalio.logbook.common.navigation.ChildNavigationRoot
import kotlinx.coroutines.flow.FlowCollector

// Completion handler: drops the child navigation root attribute once the flow ends.
internal class ChildNavigationRootAttributeRemover(
    private val fragment: MainHostFragment,
) : suspend (FlowCollector<NavigationRoot>, Throwable?) -> Unit {
    /**
     * Both arguments are ignored, so removal happens whether the flow completed normally, was
     * cancelled or failed.
     */
    override suspend fun invoke(collector: FlowCollector<NavigationRoot>, cause: Throwable?) {
        fragment.getLocation().attributes.remove(ChildNavigationRoot)
    }
}
