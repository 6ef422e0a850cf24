/*
 * Emits Save downstream once for each Unit received, so every upstream trigger yields one save
 * request, in upstream order.
 */
package com.meldalio.logbook.feature.dawntestsection.datapoints.filter

import kotlinx.coroutines.flow.FlowCollector

public class DataPointFilterFragmentBindActionsInlinedMap9Collector public constructor(
    private val thisUnsafeFlow: FlowCollector<DataPointFilterViewModel.Action>
) : FlowCollector<Unit> {
  public override suspend fun emit(value: Unit) {
    this.thisUnsafeFlow.emit(DataPointFilterViewModel.Action.Save)
  }
}
