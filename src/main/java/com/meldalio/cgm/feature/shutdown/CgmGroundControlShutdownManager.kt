/*
 * Turns the trigger's shutdown states into actions on paired CGMs. SUSPENDED suspends them and
 * cancels both injected scopes, and RESUMED resumes them. Collection only starts once init() is
 * called, and cgmGroundControlEnabled exposes the same states as a Boolean.
 */
package com.meldalio.cgm.feature.shutdown

import com.meldalio.cgm.common.cgmrepository.PairedCgmRepository
import com.meldalio.cgm.feature.shutdown.ShutdownState.RESUMED
import com.meldalio.cgm.feature.shutdown.ShutdownState.SUSPENDED
import com.meldalio.monitoring.log.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class CgmGroundControlShutdownManager(
    private val shutdownTrigger: CgmGroundControlShutdownTrigger,
    private val nonCancellableScope: CoroutineScope,
    private val trackingScope: CoroutineScope,
    private val pairedCgmRepository: PairedCgmRepository,
) {

    /**
     * Each read builds a new flow, and distinctUntilChanged drops repeated values, so SUSPENDED,
     * SUSPENDED, RESUMED yields false, then true.
     */
    val cgmGroundControlEnabled: Flow<Boolean>
        get() = shutdownTrigger.shutdownFlow.map { shutdownState ->
            when (shutdownState) {
                SUSPENDED -> false
                RESUMED -> true
            }
        }.distinctUntilChanged()

    fun init() {
        // Passing NonCancellable as the job detaches this collector from the scope's job, so the
        // cancel in suspend() does not end it and a later RESUMED still reaches resume().
        nonCancellableScope.launch(NonCancellable) {
            shutdownTrigger.shutdownFlow.collect {
                when (it) {
                    SUSPENDED -> suspend()
                    RESUMED -> resume()
                }
            }
        }
    }

    private fun resume() {
        pairedCgmRepository.resume()
    }

    private fun suspend() {
        Log.d("CgmGroundControlShutdownManager.suspend(): suspending paired CGMs…")

        pairedCgmRepository.suspend()
        trackingScope.coroutineContext.cancel()
        nonCancellableScope.coroutineContext.cancel()
    }
}
