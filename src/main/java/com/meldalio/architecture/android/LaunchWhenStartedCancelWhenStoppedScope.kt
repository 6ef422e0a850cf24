package com.meldalio.architecture.android

import android.view.View
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Launches a coroutine whenever the view is attached to the window which is cancelled when the view is detached.
 *
 * @param block The block to run in the coroutine.
 */
fun <V : View> V.launchWhenAttachedCancelWhenDetached(
    block: suspend CoroutineScope.() -> Unit
) {
    // SupervisorJob keeps one failed run from cancelling the scope, so later attaches can still
    // launch; Main.immediate runs the block at once when already on the main thread.
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    var job: Job? = null
    // Each attach starts a new run of block and each detach cancels it.
    addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(view: View) {
            job = scope.launch(block = block)
        }

        override fun onViewDetachedFromWindow(view: View) {
            job?.cancel()
            job = null
        }
    })
}


/**
 * Launches a coroutine whenever the [androidx.lifecycle.Lifecycle] is started which is cancelled when it is stopped.
 */
fun <A : ComponentActivity> A.launchWhenStartedCancelWhenStopped(
    block: suspend CoroutineScope.() -> Unit
) {
    // The block restarts on every ON_START and is cancelled on every ON_STOP for the activity's
    // lifetime.
    lifecycle.addObserver(
        LaunchOnCancelOnObserver(
            launchEvent = Lifecycle.Event.ON_START,
            cancelEvent = Lifecycle.Event.ON_STOP,
            coroutineContext = SupervisorJob() + Dispatchers.Main.immediate,
            block = block
        )
    )
}


/**
 * Launches a coroutine whenever the view [Lifecycle] is started which is cancelled when it is stopped.
 */
fun <F : Fragment> F.launchWhenViewStartedCancelWhenViewStopped(
    block: suspend CoroutineScope.() -> Unit
) {
    // A recreated view brings a new lifecycle owner, so an observer is added for each view.
    viewLifecycleOwnerLiveData.observe(this) { owner ->
        owner.lifecycle.addObserver(
            LaunchOnCancelOnObserver(
                launchEvent = Lifecycle.Event.ON_START,
                cancelEvent = Lifecycle.Event.ON_STOP,
                coroutineContext = SupervisorJob() + Dispatchers.Main.immediate,
                block = block
            )
        )
    }
}
