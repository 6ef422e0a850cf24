/*
 * Yields only tile values for which the incomplete-data warning check holds, keeping the TileValue
 * type.
 */
package com.meldalio.logbook.feature.statistics

import com.meldalio.logbook.common.logentrytile.TileValue
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class IncompleteDataWarningFilter(
    private val upstream: Flow<TileValue>
) : Flow<TileValue> {

    override suspend fun collect(collector: FlowCollector<TileValue>) {
        // Filtering applies separately to each collect call.
        upstream.collect(IncompleteDataWarningFilterCollector(collector))
    }
}
