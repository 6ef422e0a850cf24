/*
 * Narrows a Badgeable flow to items whose badge equals ERROR, while the element type stays
 * Badgeable.
 */
package com.meldalio.logbook.feature.home.ui.listitemlist

import com.meldalio.logbook.common.logentrytile.Badgeable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal fun Flow<Badgeable>.filterErrorBadge(): Flow<Badgeable> =
    object : Flow<Badgeable> {
        override suspend fun collect(collector: FlowCollector<Badgeable>) {
            // Upstream runs anew on each collect, so filtering happens inside the caller's
            // coroutine.
            this@filterErrorBadge.collect(ListItemListFragmentFilter2Collector(collector))
        }
    }
