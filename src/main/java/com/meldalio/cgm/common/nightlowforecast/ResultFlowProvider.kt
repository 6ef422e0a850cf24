/*
 * Exposes the stored night low forecast as a StateFlow that hides results which should not be
 * displayed. Any store or connectivity change recomputes the value. Unexpired successes, and
 * errors while online, pass through; anything else becomes an Error with OFFLINE or NOT_REQUESTED.
 */
package com.meldalio.cgm.common.nightlowforecast

import com.meldalio.cgm.common.connector.nightlowforecast.api.NightLowForecastValueStore
import com.meldalio.connectivity.api.ConnectivityStateProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class ResultFlowProvider(
    private val store: NightLowForecastValueStore,
    private val connectivityProvider: ConnectivityStateProvider,
    private val scope: CoroutineScope,
) {
    /**
     * Each call builds a new StateFlow in scope.
     */
    operator fun invoke(): StateFlow<NightLowForecast> = store
        .nightLowForecast
        .combine(connectivityProvider.connectivityStateFlow.map { it.isConnected }) { forecast, isOnline ->
            if (forecast.canBeShown(isOnline)) {
                forecast
            } else {
                cannotBeShown(isOnline)
            }
        }
        .stateIn(
            scope = scope,
            started = SharingStarted.WhileSubscribed(),
            store.nightLowForecast.value,
        )

    /**
     * A Success is shown only until isExpired, and an Error only while online.
     */
    private fun NightLowForecast.canBeShown(isOnline: Boolean) =
        (this is NightLowForecast.Success && !this.isExpired()) || (this is NightLowForecast.Error && isOnline)

    /**
     * For example, an expired Success while online becomes Error(NOT_REQUESTED).
     */
    private fun cannotBeShown(isOnline: Boolean): NightLowForecast.Error =
        if (!isOnline) {
            NightLowForecast.Error(NotAvailableReason.OFFLINE)
        } else {
            NightLowForecast.Error(NotAvailableReason.NOT_REQUESTED)
        }
}
