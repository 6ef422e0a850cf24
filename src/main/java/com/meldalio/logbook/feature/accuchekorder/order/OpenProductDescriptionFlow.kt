/*
 * Maps each Unit signal of the upstream flow to an open-product-description action; collecting
 * this flow collects the upstream through OpenProductDescriptionFlowCollector.
 */
package com.meldalio.logbook.feature.accuchekorder.order

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class OpenProductDescriptionFlow(
  private val upstream: Flow<Unit>,
) : Flow<com.meldalio.logbook.feature.accuchekorder.order.OrderViewModel.Action> {
  override suspend fun collect(collector: FlowCollector<com.meldalio.logbook.feature.accuchekorder.order.OrderViewModel.Action>) {
    // No action is emitted until this is called.
    upstream.collect(OpenProductDescriptionFlowCollector(collector))
  }
}
