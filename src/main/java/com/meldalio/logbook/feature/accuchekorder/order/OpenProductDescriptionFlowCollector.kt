/*
 * Ignores the Unit payload and emits the OpenProductDescription action downstream once per
 * upstream signal.
 */
package com.meldalio.logbook.feature.accuchekorder.order

import kotlinx.coroutines.flow.FlowCollector

internal class OpenProductDescriptionFlowCollector(
  private val collector: FlowCollector<com.meldalio.logbook.feature.accuchekorder.order.OrderViewModel.Action>,
) : FlowCollector<Unit> {
  override suspend fun emit(value: Unit) {
    // The action takes no arguments.
    collector.emit(OrderViewModel.Action.OpenProductDescription)
  }
}
