/*
 * Narrows an untyped flow to its Badgeable elements, with BadgeableCollector doing the type check
 * on each value as it is collected.
 */
package com.meldalio.logbook.feature.home.ui.listitemlist

import com.meldalio.logbook.common.logentrytile.Badgeable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BadgeableFlow(private val upstream: Flow<Any?>) : Flow<Badgeable?> {
    override suspend fun collect(collector: FlowCollector<Badgeable?>) {
        // Each call to collect starts a new collection of upstream, and nothing is cached between
        // collectors.
        upstream.collect(BadgeableCollector(collector))
    }
}
