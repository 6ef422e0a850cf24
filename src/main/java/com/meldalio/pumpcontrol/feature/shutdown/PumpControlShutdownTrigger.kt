/*
 * Turns a feature status stream into one-shot shutdown signals. A coroutine started at
 * construction on the main dispatcher logs each status and calls `shutdown` for any status that is
 * not Enabled. `shutdown` pushes Unit into a shared flow whose single extra buffer slot drops the
 * oldest signal, so repeated requests never suspend.
 */
package com.meldalio.pumpcontrol.feature.shutdown

import com.meldalio.monitoring.log.Log
import com.meldalio.pumpcontrol.common.shutdown.FeatureStatus
import com.meldalio.pumpcontrol.common.shutdown.PumpControlEnabledProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.onEach

class PumpControlShutdownTrigger(
    val pumpControlEnabledProvider: PumpControlEnabledProvider,
) {
    /**
     * Without replay, a signal emitted while nothing collects is not delivered to later
     * collectors.
     */
    private val sharedFlow = MutableSharedFlow<Unit>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    val shutdownFlow: Flow<Unit> get() = sharedFlow

    init {
        val shutdownScope = CoroutineScope(Dispatchers.Main + NonCancellable)
        shutdownScope.launch {
            pumpControlEnabledProvider.featureStatus
                .onEach { status ->
                    Log.d("PumpControlEnabledProvider.enabled changed to " + status)
                }
                .filterNot { it is FeatureStatus.Enabled }
                .collect {
                    shutdown()
                }
        }
    }

    fun shutdown(): Boolean {
        // Under DROP_OLDEST overflow, tryEmit never fails for lack of space, so this normally
        // returns true.
        val success = sharedFlow.tryEmit(Unit)
        Log.w("PumpControlShutdownTrigger.shutdown() emitted successfully: " + success)
        return success
    }
}
