/*
 * Pushes every change of a root's location-stack attributes into the given collector, with the
 * same behavior as the other LocationStackChangesFlatMap classes.
 */
package com.meldalio.logbook.main

import com.meldalio.architecture.navigation.NavigationRoot
import com.meldalio.architecture.navigation.location.getChanges
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * Forwards changes of current NavigationRoot's location-stack attributes.
 */
internal class LocationStackChangesFlatMapFourth {
    suspend operator fun invoke(collector: FlowCollector<Any?>, root: NavigationRoot) {
        // The call stays suspended until the changes flow completes or the coroutine is cancelled.
        collector.emitAll(root.locationStack.attributes.getChanges())
    }
}
