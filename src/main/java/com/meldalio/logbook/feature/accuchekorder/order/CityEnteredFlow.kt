/*
 * Adapts a flow of text values into order view model actions: collecting this flow collects the
 * upstream, and each text becomes a city-entered action.
 */
package com.meldalio.logbook.feature.accuchekorder.order

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CityEnteredFlow(
  private val upstream: Flow<CharSequence>,
) : Flow<com.meldalio.logbook.feature.accuchekorder.order.OrderViewModel.Action> {
  override suspend fun collect(collector: FlowCollector<com.meldalio.logbook.feature.accuchekorder.order.OrderViewModel.Action>) {
    // Each collection wraps the downstream collector in a new CityEnteredFlowCollector.
    upstream.collect(CityEnteredFlowCollector(collector))
  }
}
