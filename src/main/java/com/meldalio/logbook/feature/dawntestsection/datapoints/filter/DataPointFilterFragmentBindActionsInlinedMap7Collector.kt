package com.meldalio.logbook.feature.dawntestsection.datapoints.filter

import kotlinx.coroutines.flow.FlowCollector

public class DataPointFilterFragmentBindActionsInlinedMap7Collector public constructor(
    private val thisUnsafeFlow: FlowCollector<List<*>>,
    private val fragment: DataPointFilterFragment
) : FlowCollector<List<*>> {
  // The emitted list is ignored; the checked values are read from the chip group itself.
  public override suspend fun emit(value: List<*>) {
    // The chip group is read on every emission, so it reflects its state then, not at collection
    // start.
    this.thisUnsafeFlow.emit(this.fragment.toCheckedDataPointValues(this.fragment.binding.dataPointValueChipGroup))
  }
}
