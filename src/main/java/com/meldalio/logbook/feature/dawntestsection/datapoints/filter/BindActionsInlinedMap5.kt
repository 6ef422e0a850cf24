/*
 * Maps every Unit signal from upstream to the SelectAllDataTypes action by collecting upstream
 * through a SelectAllDataTypesCollector around the downstream collector.
 */
package com.meldalio.logbook.feature.dawntestsection.datapoints.filter

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BindActionsInlinedMap5(
    private val upstream: Flow<Unit>,
) : Flow<DataPointFilterViewModel.Action> {

    override suspend fun collect(collector: FlowCollector<DataPointFilterViewModel.Action>) {
        upstream.collect(SelectAllDataTypesCollector(collector))
    }
}
