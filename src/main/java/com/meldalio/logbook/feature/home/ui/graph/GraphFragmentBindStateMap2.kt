/*
 * Turns each therapy configuration into a value of unknown type by wrapping the downstream in
 * GraphFragmentBindStateMap2Collector. That collector uses the fragment to compute the value
 * inside withContext before emitting it.
 */
package com.meldalio.logbook.feature.home.ui.graph

import com.meldalio.logbook.common.user.usertherapy.TherapyConfiguration
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class GraphFragmentBindStateMap2(
    private val upstream: Flow<TherapyConfiguration>,
    private val fragment: GraphFragment
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(
            GraphFragmentBindStateMap2Collector(
                collector,
                fragment
            )
        )
    }
}
