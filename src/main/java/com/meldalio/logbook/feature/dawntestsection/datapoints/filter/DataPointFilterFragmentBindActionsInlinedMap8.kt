/*
 * Wraps a flow of lists so that each list reaches the downstream collector as a
 * SelectDataPointValues action, with the conversion done by the paired collector.
 */
package com.meldalio.logbook.feature.dawntestsection.datapoints.filter

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class DataPointFilterFragmentBindActionsInlinedMap8 public constructor(
    private val thisUnsafeTransform: Flow<List<*>>
) : Flow<DataPointFilterViewModel.Action> {
  public override suspend fun collect(collector: FlowCollector<DataPointFilterViewModel.Action>) {
    this.thisUnsafeTransform.collect(DataPointFilterFragmentBindActionsInlinedMap8Collector(collector))
  }
}
