/*
 * Acts as the per-collection filter behind filterErrorBadge and passes matching items straight
 * through.
 */
package com.meldalio.logbook.feature.home.ui.listitemlist

import com.meldalio.logbook.common.logentrytile.Badgeable
import kotlinx.coroutines.flow.FlowCollector

// Forwards only items whose badge is an error.
internal class ListItemListFragmentFilter2Collector(
    private val downstream: FlowCollector<Badgeable>
) : FlowCollector<Badgeable> {
    override suspend fun emit(value: Badgeable) {
        if (value.badge == Badgeable.Badge.ERROR) {
            // Emission suspends until downstream finishes, so upstream cannot run ahead, and
            // downstream exceptions propagate out of the upstream collect.
            downstream.emit(value)
        }
    }
}
