/*
 * Wraps a TileValue flow so collectors receive only values that can show the incomplete-data
 * warning. Every collect re-runs the source through a new IncompleteDataWarningCollector.
 */
package com.meldalio.logbook.feature.home.ui.logentrylist

import com.meldalio.logbook.common.logentrytile.TileValue

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class IncompleteDataWarningFlow(private val source: Flow<TileValue>) : Flow<TileValue> {

    override suspend fun collect(collector: FlowCollector<TileValue>) =
        source.collect(IncompleteDataWarningCollector(collector))
}
