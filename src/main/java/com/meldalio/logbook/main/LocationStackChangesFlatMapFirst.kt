/*
 * Pushes every change of a root's location-stack attributes into the given collector and returns
 * only when that stream ends.
 */
package com.meldalio.logbook.main

import com.meldalio.architecture.navigation.NavigationRoot
import com.meldalio.architecture.navigation.location.getChanges
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * Forwards changes of current NavigationRoot's location-stack attributes.
 */
internal class LocationStackChangesFlatMapFirst {
    suspend operator fun invoke(collector: FlowCollector<Any?>, root: NavigationRoot) {
        // emitAll collects getChanges() and suspends this call until that flow completes or the
        // coroutine is cancelled.
        collector.emitAll(root.locationStack.attributes.getChanges())
    }
}
