/*
 * Relays each invoke call as a Unit event to collectors of the shared flow; having no replay,
 * events emitted while nothing collects are dropped.
 */
package com.meldalio.logbook.feature.subscription.googleplay.ui

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class LaunchGooglePlaySubscriptionFlowUseCase {
    private val subscriptionFlowStarterFlow =
        MutableSharedFlow<Unit>()
    val sharedSubscriptionFlowStarterFlow: SharedFlow<Unit> =
        subscriptionFlowStarterFlow.asSharedFlow()

    suspend fun invoke() = subscriptionFlowStarterFlow.emit(Unit)
}
