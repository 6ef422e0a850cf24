/*
 * Turns a flow of accepted consent document id lists into order view model actions: collecting
 * this flow collects the upstream, and each list becomes a consents-accepted action.
 */
package com.meldalio.logbook.feature.accuchekorder.order

import com.meldalio.logbook.common.consent.model.ConsentDocumentId
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ConsentsAcceptedFlow(
  private val upstream: Flow<List<ConsentDocumentId>>,
) : Flow<com.meldalio.logbook.feature.accuchekorder.order.OrderViewModel.Action> {
  override suspend fun collect(collector: FlowCollector<com.meldalio.logbook.feature.accuchekorder.order.OrderViewModel.Action>) {
    // Nothing reaches the downstream collector until this is called.
    upstream.collect(ConsentsAcceptedFlowCollector(collector))
  }
}
