/*
 * Turns a flow of untyped tile-click events into a flow of TileValue by collecting upstream
 * through BindAdapterActionsTileValueCollector on each collect call.
 */
package com.meldalio.logbook.feature.statistics

import com.meldalio.logbook.common.logentrytile.TileValue
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class BindAdapterActionsTileValueFlow(private val upstream: Flow<Any?>) :
    Flow<TileValue> {
    override suspend fun collect(collector: FlowCollector<TileValue>) {
        upstream.collect(BindAdapterActionsTileValueCollector(collector = collector))
    }
}
