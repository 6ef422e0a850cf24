/*
 * A kind-switched callback over a target and an argument. Its branches place an item with a
 * Transform's layer block, send Unit when a file name matches, tear down an update channel after a
 * scope ends, and remove a frame callback under a lock. The last branch stores new composable
 * content on a holder: the first call starts lifecycle observation, and later calls set content
 * once the lifecycle is at least CREATED.
 */
package ui.draw

import android.os.Looper
import androidx.lifecycle.Lifecycle
import channels.Channel
import channels.ChannelResults
import channels.SendChannel
import com.google.firebase.messaging.f0_2
import datastore.UpdateMessage
import java.io.File
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Lambda
import app.compose5.ComposableLambda
import layout.LayoutCallback
import layout.LayoutItem
import layout.LayoutScope
import platform.FrameCallbackImpl
import platform.HolderState
import platform.ListenerHolder
import platform.StateHolder
import sending.ChannelHelpers
import tasks.DeferredTask

/**
 * Several single-argument callbacks in one class; [kind] selects which one runs.
 */
class TaskLambda(val kind: Int, val target: Any?, val argument: Any?) : Lambda<Any?>(1), (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?): Any? = when (kind) {
        0 -> {
            with(input as LayoutScope) {
                (target as LayoutItem).placeWithLayer(0, 0, layerBlock = (argument as Transform).layerBlock)
            }
            Unit
        }
        1 -> {
            // A null input never matches, because the file name is never null.
            if (input as String? == (target as File).name)
                ChannelHelpers.trySendBlocking(argument as SendChannel<Unit>, Unit)
            Unit
        }
        2 -> {
            val cause = input as Throwable?
            (target as ActionLambda).invoke(cause)
            ((argument as f0_2).d as Channel<Any?>).let { data ->
                data.closeOrCancel(cause, false)
                // Fail every update that is still queued.
                while (ChannelResults.getOrNull(data.tryReceive())?.let { message ->
                        (message as UpdateMessage).ack.completeExceptionally(
                            cause ?: CancellationException("DataStore scope was cancelled before updateData could complete")
                        )
                        Unit
                    } != null) {
                }
            }
            Unit
        }
        3 -> {
            val listenerHolder = target as ListenerHolder
            val callback = argument as FrameCallbackImpl
            synchronized(listenerHolder.lock) {
                // Removal happens under the holder's lock.
                listenerHolder.callbacks.remove(callback)
            }
            Unit
        }
        else -> {
            input as StateHolder
            val function2 = argument as Function2<Any?, Any?, Any?>?
            val holderState = target as HolderState
            // A disposed holder ignores the call entirely.
            if (!holderState.disposed) {
                val lifecycle = input.lifecycleOwner.lifecycle
                // lastContent is stored before any branch, so the newest content is kept even when
                // nothing is composed yet.
                holderState.lastContent = function2
                if (holderState.addedLifecycle == null)
                    // On the first call, observation is started on the view's looper thread. From
                    // another thread a DeferredTask is posted to the view instead, and
                    // addedLifecycle stays null here.
                    if (Looper.myLooper() != input.view.handler.looper)
                        input.view.post(DeferredTask(9, holderState, lifecycle))
                    else {
                        holderState.addedLifecycle = lifecycle
                        lifecycle.addObserver(holderState)
                    }
                else if (lifecycle.currentState >= Lifecycle.State.CREATED) {
                    val composition = holderState.original
                    composition.setContent(ComposableLambda(LayoutCallback(holderState, input, function2), true, -1723985096))
                }
            }
            Unit
        }
    }
}
