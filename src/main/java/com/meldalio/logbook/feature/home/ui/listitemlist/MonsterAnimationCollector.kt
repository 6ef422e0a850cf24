/*
 * Receives pairs from a location-change stream and turns each one into a Boolean by comparing
 * navigation locations. The second element of each pair is never read.
 */
package com.meldalio.logbook.feature.home.ui.listitemlist

import com.meldalio.architecture.navigation.android.location.getLocation
import com.meldalio.architecture.navigation.location.top
import com.meldalio.logbook.common.navigation.ChildNavigationRoot
import kotlinx.coroutines.flow.FlowCollector

// Emits whether this fragment's location is the top of the root's location stack.
class MonsterAnimationCollector(
    private val downstream: FlowCollector<Boolean>,
    private val fragment: ListItemListFragment
) : FlowCollector<Pair<ChildNavigationRoot, *>> {
    override suspend fun emit(value: Pair<ChildNavigationRoot, *>) {
        // Both the stack top and the fragment's location are read fresh on every emission, so the
        // result reflects the stack at that moment. Equality of the two location values decides
        // the flag.
        downstream.emit(value.first.root.locationStack.top == fragment.getLocation())
    }
}
