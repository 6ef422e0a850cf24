package com.meldalio.logbook.features.cgmsimulator.connectionflow

import com.meldalio.flowbinding.widget.SeekBarProgressChangeEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A Flow that wraps another Flow but only propagates changes triggered by the user.
 *
 * @param source
 *   The source [Flow] of [SeekBarProgressChangeEvent].
 */
public class FromUserFilterFlow3 public constructor(
    private val source: Flow<SeekBarProgressChangeEvent>,
) : Flow<SeekBarProgressChangeEvent> {
    /**
     * Each collect call wraps the given collector and collects the source again, so filtering
     * applies separately to every collector.
     */
    public override suspend fun collect(collector: FlowCollector<SeekBarProgressChangeEvent>) {
        source.collect(FromUserFilterFlow3Collector(collector))
    }
}
