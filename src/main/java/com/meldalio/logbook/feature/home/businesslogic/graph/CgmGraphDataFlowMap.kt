/*
 * A Flow whose every collect subscribes to unsafeTransform anew and feeds its values to a fresh
 * CgmGraphDataCollector built from the downstream collector and pairedCgm.
 */
package com.meldalio.logbook.feature.home.businesslogic.graph

import com.meldalio.cgm.common.entity.cgm.PairedCgm
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CgmGraphDataFlowMap(
    val unsafeTransform: Flow<Any?>,
    val pairedCgm: PairedCgm,
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        unsafeTransform.collect(
            CgmGraphDataCollector(collector, pairedCgm)
        )
    }
}
