/*
 * Wraps each emitted list of consent document ids in a consents-accepted action and emits it to
 * the downstream collector.
 */
package com.meldalio.logbook.feature.accuchekorder.order

import com.meldalio.logbook.common.consent.model.ConsentDocumentId
import kotlinx.coroutines.flow.FlowCollector

internal class ConsentsAcceptedFlowCollector(
  private val collector: FlowCollector<com.meldalio.logbook.feature.accuchekorder.order.OrderViewModel.Action>,
) : FlowCollector<List<ConsentDocumentId>> {
  override suspend fun emit(value: List<ConsentDocumentId>) {
    // The list is passed on as received, so an empty list yields an action with no ids.
    collector.emit(OrderViewModel.Action.ConsentsAccepted(value))
  }
}
