package com.meldalio.pumpcontrol.feature.bolus.timeout

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/**
 * A CoroutineScope which can (re-)start and cancel a timeout that will cancel its [coroutineContext] once the
 * specified timeout expires, i.e. no calls to [startTimeout] for a specific time.
 *
 * When the timeout expires, a [ResettableTimeoutCancellationException] will be thrown from wherever in
 * [coroutineContext] we are just busy waiting for.
 *
 * Utility functions for existing implementations:
 *
 * * [withResettableTimeout]: Runs a given block in a [DefaultResettableTimeoutScope] instance.
 * * [withGlobalAndResettableTimeout]: Runs a given block in a [GlobalAndResettableTimeoutScope] instance.
 */
interface ResettableTimeoutScope : CoroutineScope {
    /**
     * Stops the running timeout; a later startTimeout can arm it again.
     */
    fun cancelTimeout()
    override val coroutineContext: CoroutineContext
    /**
     * Arms the timeout, or pushes its deadline forward if it is already running.
     */
    fun startTimeout()
}
