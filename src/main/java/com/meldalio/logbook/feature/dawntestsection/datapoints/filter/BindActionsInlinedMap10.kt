/*
 * Maps every Unit signal from upstream to the Reset action; each collect call collects upstream
 * again through a new ResetCollector.
 */
package com.meldalio.logbook.feature.dawntestsection.datapoints.filter

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BindActionsInlinedMap10(
    private val upstream: Flow<Unit>,
) : Flow<DataPointFilterViewModel.Action> {

    override suspend fun collect(collector: FlowCollector<DataPointFilterViewModel.Action>) {
        upstream.collect(ResetCollector(collector))
    }
}
