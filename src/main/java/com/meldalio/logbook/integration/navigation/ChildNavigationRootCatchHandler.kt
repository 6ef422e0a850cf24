/*
 * Handles a flow failure by removing the ChildNavigationRoot attribute from the host fragment's
 * current location; the cause is neither rethrown nor logged, and nothing is emitted.
 */
package com.meldalio.logbook.integration.navigation

import com.meldalio.architecture.navigation.android.location.getLocation
import kotlinx.coroutines.flow.FlowCollector

internal class ChildNavigationRootCatchHandler<T>(private val fragment: BottomNavigationHostFragment) : suspend (FlowCollector<T>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<T>, cause: Throwable) {
        fragment.getLocation().attributes.remove(ChildNavigationRoot)
    }
}
