/*
 * Forwards each received text downstream as a city-entered action, one action per value.
 */
package com.meldalio.logbook.feature.accuchekorder.order

import kotlinx.coroutines.flow.FlowCollector

internal class CityEnteredFlowCollector(
  private val collector: FlowCollector<com.meldalio.logbook.feature.accuchekorder.order.OrderViewModel.Action>,
) : FlowCollector<CharSequence> {
  override suspend fun emit(value: CharSequence) {
    // Converting to String means the action holds a String rather than the CharSequence itself.
    collector.emit(OrderViewModel.Action.CityEntered(value.toString()))
  }
}
