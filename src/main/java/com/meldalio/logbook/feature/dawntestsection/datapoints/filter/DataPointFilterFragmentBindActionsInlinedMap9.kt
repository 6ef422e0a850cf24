/*
 * Turns each Unit from the wrapped flow into a Save action for the downstream collector, leaving
 * the per-item work to its paired collector.
 */
package com.meldalio.logbook.feature.dawntestsection.datapoints.filter

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class DataPointFilterFragmentBindActionsInlinedMap9 public constructor(
    private val thisUnsafeTransform: Flow<Unit>
) : Flow<DataPointFilterViewModel.Action> {
  public override suspend fun collect(collector: FlowCollector<DataPointFilterViewModel.Action>) {
    this.thisUnsafeTransform.collect(DataPointFilterFragmentBindActionsInlinedMap9Collector(collector))
  }
}
