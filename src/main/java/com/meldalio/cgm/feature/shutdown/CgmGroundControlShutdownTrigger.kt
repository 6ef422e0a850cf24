/*
 * Converts the provider's feature status into SUSPENDED or RESUMED and publishes it on a shared
 * flow with no replay. Collection starts on construction, on the Main dispatcher, so states
 * emitted while nothing collects shutdownFlow are lost.
 */
package com.meldalio.cgm.feature.shutdown

import com.meldalio.cgm.common.shutdown.CgmGroundControlEnabledProvider
import com.meldalio.cgm.common.shutdown.FeatureStatus
import com.meldalio.cgm.feature.shutdown.ShutdownState.RESUMED
import com.meldalio.cgm.feature.shutdown.ShutdownState.SUSPENDED
import com.meldalio.monitoring.log.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class CgmGroundControlShutdownTrigger(
    cgmGroundControlEnabledProvider: CgmGroundControlEnabledProvider,
) {
    val shutdownFlow: Flow<ShutdownState>
        get() = sharedFlow

    /**
     * With DROP_OLDEST, tryEmit always succeeds, and the single buffer slot lets a slow collector
     * fall behind by one state while older ones are dropped. It is declared before init so it
     * already exists when init emits.
     */
    private val sharedFlow = MutableSharedFlow<ShutdownState>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    init {
        cgmGroundControlEnabledProvider.featureStatus
            .onEach { enabled ->
                Log.d("CgmGroundControlEnabledProvider.enabled changed to $enabled")
            }.onEach {
                when (it) {
                    is FeatureStatus.Enabled -> resume()
                    FeatureStatus.Disabled -> suspend()
                }
            }.launchIn(CoroutineScope(Dispatchers.Main + NonCancellable))
    }

    private fun resume() {
        val status = sharedFlow.tryEmit(RESUMED)
        Log.w("CgmGroundControlShutdownTrigger.resume() emitted successfully: $status")
    }

    private fun suspend() {
        val status = sharedFlow.tryEmit(SUSPENDED)
        Log.w("CgmGroundControlShutdownTrigger.suspend() emitted successfully: $status")
    }
}
