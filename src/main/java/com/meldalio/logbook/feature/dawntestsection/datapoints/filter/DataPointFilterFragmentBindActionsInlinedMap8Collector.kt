/*
 * Wraps each incoming list in a SelectDataPointValues action and emits it downstream, one action
 * per list.
 */
package com.meldalio.logbook.feature.dawntestsection.datapoints.filter

import kotlinx.coroutines.flow.FlowCollector

public class DataPointFilterFragmentBindActionsInlinedMap8Collector public constructor(
    private val thisUnsafeFlow: FlowCollector<DataPointFilterViewModel.Action>
) : FlowCollector<List<*>> {
  /**
   * The list arrives as List<*>, so it is cast to the type the action takes, and no element is
   * checked.
   */
  @Suppress("UNCHECKED_CAST")
  public override suspend fun emit(value: List<*>) {
    val it = value
    this.thisUnsafeFlow.emit(DataPointFilterViewModel.Action.SelectDataPointValues(it as List<Nothing>))
  }
}
