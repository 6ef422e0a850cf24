/*
 * For each Unit received from upstream, emits ClearDataTypeSelection downstream and suspends until
 * the downstream collector returns.
 */
package com.meldalio.logbook.feature.dawntestsection.datapoints.filter

import kotlinx.coroutines.flow.FlowCollector

public class DataPointFilterFragmentBindActionsInlinedMap6Collector public constructor(
    private val thisUnsafeFlow: FlowCollector<DataPointFilterViewModel.Action>
) : FlowCollector<Unit> {
  public override suspend fun emit(value: Unit) {
    this.thisUnsafeFlow.emit(DataPointFilterViewModel.Action.ClearDataTypeSelection)
  }
}
