package com.meldalio.logbook.feature.home.businesslogic.graph

import com.meldalio.cgm.common.entity.cgm.PairedCgm
import my.Flow
import my.FlowCollector

internal class CgmGraphDataFlowMap(
    val unsafeTransform: Flow<Any?>,
    val pairedCgm: PairedCgm,
) : Flow<Any?> {

    /**
     * Each collection wraps the downstream collector in a CgmGraphDataCollector built with
     * pairedCgm.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        unsafeTransform.collect(
            CgmGraphDataCollector(collector, pairedCgm)
        )
    }
}
