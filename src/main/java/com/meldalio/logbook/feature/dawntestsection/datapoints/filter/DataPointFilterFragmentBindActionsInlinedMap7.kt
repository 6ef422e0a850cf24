/*
 * Maps each list from the wrapped flow to the fragment's checked data point values, which its
 * paired collector reads from the dataPointValueChipGroup.
 */
package com.meldalio.logbook.feature.dawntestsection.datapoints.filter

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class DataPointFilterFragmentBindActionsInlinedMap7 public constructor(
    private val thisUnsafeTransform: Flow<List<*>>,
    private val fragment: DataPointFilterFragment
) : Flow<List<*>> {
  public override suspend fun collect(collector: FlowCollector<List<*>>) {
    // The fragment is handed on because the collector needs it for the chip group and the
    // conversion.
    this.thisUnsafeTransform.collect(DataPointFilterFragmentBindActionsInlinedMap7Collector(collector,
        this.fragment))
  }
}
