/*
 * Tears down pump control whenever the trigger's shutdown flow emits. `init` starts a collector in
 * the non-cancellable scope, and no emission is acted on until it is called. On each emission,
 * `shutdown` cancels every pump notification channel and then cancels the sync, tracking and
 * non-cancellable scopes.
 */
package com.meldalio.pumpcontrol.feature.shutdown

import com.meldalio.monitoring.log.Log
import com.meldalio.notification.android.Notifier
import com.meldalio.pumpcontrol.common.notification.ALL_PUMP_CHANNELS
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class PumpControlShutdownManager(
    private val shutdownTrigger: PumpControlShutdownTrigger,
    private val nonCancellableScope: CoroutineScope,
    private val syncScope: CoroutineScope,
    private val trackingScope: CoroutineScope,
) {

    val shutdownFlow get() = shutdownTrigger.shutdownFlow

    fun init() {
        nonCancellableScope.launch(NonCancellable) {
            shutdownTrigger.shutdownFlow.collect {
                shutdown()
            }
        }
    }

    internal fun shutdown() {
        Log.d(
            "PumpControlShutdownManager.shutdown(): " +
                "cancelling notifications and CoroutineScopes"
        )
        ALL_PUMP_CHANNELS.forEach { channel ->
            Notifier.cancel(channel)
        }
        // Cancelling a context's Job cancels the coroutines running in that scope, and later
        // launches in it do not run.
        syncScope.coroutineContext.cancel()
        trackingScope.coroutineContext.cancel()
        nonCancellableScope.coroutineContext.cancel()
    }
}
