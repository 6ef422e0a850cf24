/*
 * Emits a tile value downstream only when it is Badgeable with an ERROR badge; others are dropped.
 */
package com.meldalio.logbook.feature.statistics

import com.meldalio.logbook.common.logentrytile.Badgeable
import com.meldalio.logbook.common.logentrytile.TileValue
import kotlinx.coroutines.flow.FlowCollector

class ErrorBadgeFilterCollector(
    private val downstream: FlowCollector<TileValue>
) : FlowCollector<TileValue> {

    override suspend fun emit(value: TileValue) {
        // The type check comes first, so badge is read only on Badgeable values.
        if (value is Badgeable && value.badge == Badgeable.Badge.ERROR) {
            downstream.emit(value)
        }
    }
}
