/*
 * Keeps only tile values whose canShowIncompleteDataWarning is true, preserving upstream order.
 */
package com.meldalio.logbook.feature.home.ui.listitemlist

import com.meldalio.logbook.common.logentrytile.TileValue
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal fun Flow<TileValue>.filterCanShowIncompleteDataWarning(): Flow<TileValue> =
    object : Flow<TileValue> {
        override suspend fun collect(collector: FlowCollector<TileValue>) {
            // Every collect restarts upstream with a fresh filtering collector, so nothing is
            // shared between collections.
            this@filterCanShowIncompleteDataWarning.collect(ListItemListFragmentFilter1Collector(collector))
        }
    }
