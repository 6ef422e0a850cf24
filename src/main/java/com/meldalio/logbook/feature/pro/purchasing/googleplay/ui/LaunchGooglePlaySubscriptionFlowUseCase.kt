/*
 * Exposes a read-only shared flow that emits a Unit signal each time the use case is invoked, so
 * that collectors can start the subscription flow.
 */
package com.meldalio.logbook.feature.pro.purchasing.googleplay.ui

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class LaunchGooglePlaySubscriptionFlowUseCase() {

    /**
     * A MutableSharedFlow created with no arguments has no replay and no buffer, so a signal
     * emitted while nobody collects is lost.
     */
    private val subscriptionFlowStarterFlow: MutableSharedFlow<Unit> = MutableSharedFlow()
    val sharedSubscriptionFlowStarterFlow = subscriptionFlowStarterFlow.asSharedFlow()

    suspend operator fun invoke() = subscriptionFlowStarterFlow.emit(Unit)
}
