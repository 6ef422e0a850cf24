/*
 * Adapts an untyped event stream into view-model actions. Each value is wrapped in
 * InteractorEventReceived and passed on to the downstream collector.
 */
package com.meldalio.logbook.feature.pen.ralnenex.ui.testpage

import com.meldalio.logbook.feature.pen.ralnenex.sdk.NovoSdkInteractor
import kotlinx.coroutines.flow.FlowCollector

// Maps each interactor event to an InteractorEventReceived action.
class EventFlowCollector(
    private val downstream: FlowCollector<RalneNexTestViewModel.Action>
): FlowCollector<Any?> {
    /**
     * A value that is not an InteractorEvent fails the cast with a ClassCastException.
     */
    override suspend fun emit(value: Any?) {
        downstream.emit(
            RalneNexTestViewModel.Action.InteractorEventReceived(value as NovoSdkInteractor.InteractorEvent)
        )
    }
}
