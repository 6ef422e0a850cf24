/*
 * Feeds a collector with pairs built from the change stream of the root's location-stack
 * attributes.
 */
package com.meldalio.logbook.feature.home.ui.listitemlist

import com.meldalio.architecture.navigation.location.getChanges
import com.meldalio.logbook.common.navigation.ChildNavigationRoot
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

suspend fun FlowCollector<Any?>.monsterAnimation(
    root: ChildNavigationRoot,
) {
    val attributes = root.root.locationStack.attributes
    val flow = attributes.getChanges()
    val pairs = LocationChangesFlow(flow, root)
    // emitAll suspends until LocationChangesFlow completes, so the caller stays suspended for as
    // long as changes keep arriving.
    emitAll(pairs)
}
