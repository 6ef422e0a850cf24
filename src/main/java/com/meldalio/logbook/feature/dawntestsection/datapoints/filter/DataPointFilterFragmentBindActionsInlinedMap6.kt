/*
 * Turns each Unit from the wrapped flow into a ClearDataTypeSelection action, pairing the upstream
 * with a collector that forwards to the downstream.
 */
package com.meldalio.logbook.feature.dawntestsection.datapoints.filter

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class DataPointFilterFragmentBindActionsInlinedMap6 public constructor(
    private val thisUnsafeTransform: Flow<Unit>
) : Flow<DataPointFilterViewModel.Action> {
  public override suspend fun collect(collector: FlowCollector<DataPointFilterViewModel.Action>) {
    // Each call starts a fresh collection of the wrapped flow, which runs until that flow
    // completes.
    this.thisUnsafeTransform.collect(DataPointFilterFragmentBindActionsInlinedMap6Collector(collector))
  }
}
