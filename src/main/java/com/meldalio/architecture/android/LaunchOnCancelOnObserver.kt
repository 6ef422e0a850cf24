/*
 * Ties one coroutine run to a pair of lifecycle events. Each launch event starts the block in a
 * shared scope, the cancel event cancels that run and forgets it, and all other events are
 * ignored.
 */
package com.meldalio.architecture.android

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/**
 * Launches [block] when [launchEvent] is received and cancels it when [cancelEvent] is received.
 */
internal class LaunchOnCancelOnObserver(
    private val launchEvent: Lifecycle.Event,
    private val cancelEvent: Lifecycle.Event,
    coroutineContext: CoroutineContext,
    private val block: suspend CoroutineScope.() -> Unit
) : LifecycleEventObserver {

    /**
     * Built once from the given context, so every run is a child of the same parent job.
     */
    private val scope: CoroutineScope = CoroutineScope(coroutineContext)

    private var job: Job? = null

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            cancelEvent -> {
                job?.cancel()
                // Clearing the reference makes a repeated cancel event a no-op.
                job = null
            }
            launchEvent -> {
                job = scope.launch(block = block)
            }
            else -> return
        }
    }
}
