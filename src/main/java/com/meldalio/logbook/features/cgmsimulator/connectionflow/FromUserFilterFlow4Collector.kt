/*
 * Wraps a downstream collector and passes on only the seek bar progress events the user caused, so
 * changes made in code are dropped.
 */
package com.meldalio.logbook.features.cgmsimulator.connectionflow

import com.meldalio.flowbinding.widget.SeekBarProgressChangeEvent
import kotlinx.coroutines.flow.FlowCollector

public class FromUserFilterFlow4Collector public constructor(
    private val collector: FlowCollector<SeekBarProgressChangeEvent>,
) : FlowCollector<SeekBarProgressChangeEvent> {
    public override suspend fun emit(value: SeekBarProgressChangeEvent) {
        // An event with fromUser false is discarded without suspending.
        if (value.fromUser) {
            collector.emit(value)
        }
    }
}
