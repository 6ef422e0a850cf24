/*
 * Runs a suspending block only while the current lifecycle owner is started: each ON_START
 * launches it and each ON_STOP cancels it. The one-key overload forwards to the array overload,
 * whose DisposableEffect restarts when the owner or any key changes. Blocks run in a scope whose
 * job is a child of the remembered composition scope.
 */
package com.meldalio.ui.base.effect

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.job

@Composable
fun LaunchEffectWhenLifecycleStartedCancelWhenStopped(
    key1: Any?,
    block: suspend CoroutineScope.() -> Unit
) {
    LaunchEffectWhenLifecycleStartedCancelWhenStopped(arrayOf(key1), block)
}

@Composable
fun LaunchEffectWhenLifecycleStartedCancelWhenStopped(
    keys: Array<Any?>,
    block: suspend CoroutineScope.() -> Unit
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    val lifecycleAwareScope = rememberCoroutineScope()
    DisposableEffect(lifecycleOwner, *keys) {
        // A separate child Job for each effect lets disposal cancel only this effect's coroutines
        // without cancelling the remembered scope, while leaving composition still cancels them
        // through the parent.
        val observerScope = CoroutineScope(
            Dispatchers.Main + lifecycleAwareScope.coroutineContext + Job(lifecycleAwareScope.coroutineContext.job)
        )
        // Starts the block on ON_START and cancels it on ON_STOP
        val observer = object : LifecycleEventObserver {
            private var job: Job? = null

            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_STOP) {
                    job?.cancel()
                    job = null
                } else if (event == Lifecycle.Event.ON_START) {
                    job = observerScope.launch(block = block)
                }
            }
        }

        // A newly added observer is sent the events up to the current state, so an owner that is
        // already started triggers ON_START and launches the block at once.
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            // Cancels observerScope's own job, a child of the remembered scope's job. This stops a running
            // block when the keys or owner change or the effect leaves composition.
            observerScope.coroutineContext.job.cancel()
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }
}
