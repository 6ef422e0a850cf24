/*
 * Turns each Unit signal of the upstream flow into a Validate action; collecting this flow
 * collects the upstream through ValidateFlowCollector, so nothing is emitted before collection.
 */
package com.meldalio.logbook.feature.accuchekorder.order

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ValidateFlow(
  private val upstream: Flow<Unit>,
) : Flow<com.meldalio.logbook.feature.accuchekorder.order.OrderViewModel.Action> {
  override suspend fun collect(collector: FlowCollector<com.meldalio.logbook.feature.accuchekorder.order.OrderViewModel.Action>) {
    upstream.collect(ValidateFlowCollector(collector))
  }
}
