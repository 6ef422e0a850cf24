/*
 * Maps a stream of navigation-root pairs to Booleans telling whether the given fragment's location
 * is on top. MonsterAnimationCollector handles each value.
 */
package com.meldalio.logbook.feature.home.ui.listitemlist

import com.meldalio.logbook.common.navigation.ChildNavigationRoot
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MonsterAnimationFlow(
    private val upstream: Flow<Pair<ChildNavigationRoot, *>>,
    private val fragment: ListItemListFragment
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // One Boolean is emitted for each upstream pair, so an unchanged result is sent again.
        upstream.collect(MonsterAnimationCollector(collector, fragment))
    }
}
