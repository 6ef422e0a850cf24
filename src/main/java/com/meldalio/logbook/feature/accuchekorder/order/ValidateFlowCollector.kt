/*
 * Emits one Validate action downstream for each Unit it receives, ignoring the value itself.
 */
package com.meldalio.logbook.feature.accuchekorder.order

import kotlinx.coroutines.flow.FlowCollector

internal class ValidateFlowCollector(
  private val collector: FlowCollector<com.meldalio.logbook.feature.accuchekorder.order.OrderViewModel.Action>,
) : FlowCollector<Unit> {
  override suspend fun emit(value: Unit) {
    // Suspends while the downstream collector handles the action.
    collector.emit(OrderViewModel.Action.Validate)
  }
}
