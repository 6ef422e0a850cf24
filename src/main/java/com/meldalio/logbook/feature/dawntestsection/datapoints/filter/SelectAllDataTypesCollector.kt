/*
 * Emits SelectAllDataTypes to the wrapped collector for each Unit received, suspending until that
 * downstream emit returns.
 */
package com.meldalio.logbook.feature.dawntestsection.datapoints.filter

import kotlinx.coroutines.flow.FlowCollector

class SelectAllDataTypesCollector(
    private val collector: FlowCollector<DataPointFilterViewModel.Action>,
) : FlowCollector<Unit> {

    override suspend fun emit(value: Unit) {
        collector.emit(DataPointFilterViewModel.Action.SelectAllDataTypes)
    }
}
