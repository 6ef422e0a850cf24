/*
 * Supplies the per-root step for switching over child navigation roots: each root's location stack
 * attribute changes are mapped to booleans and piped into the outer collector.
 */
package com.meldalio.logbook.feature.home.ui

import com.meldalio.architecture.navigation.location.getChanges
import com.meldalio.logbook.common.navigation.ChildNavigationRoot
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

// Switches to the attribute changes of the latest child navigation root.
class HomeFragmentDispatchIsOnTopChangesFlatMapLatest1(
    internal val fragment: HomeFragment,
) : suspend (FlowCollector<Boolean>, ChildNavigationRoot) -> Unit {
    override suspend operator fun invoke(
        collector: FlowCollector<Boolean>,
        childNavigationRoot: ChildNavigationRoot,
    ) {
        // The change flow is taken from the root passed in, so each newly arriving root gets its
        // own flow.
        val changes = childNavigationRoot.root.locationStack.attributes.getChanges()
        // emitAll suspends until the mapped change flow completes or the coroutine is cancelled,
        // as happens under flatMapLatest when a newer root arrives.
        collector.emitAll(
            `HomeFragment$dispatchIsOnTopChanges$lambda$2$$inlined$map$1`(changes, childNavigationRoot, fragment),
        )
    }
}
