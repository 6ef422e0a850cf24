/*
 * Standalone internal helpers, each doing one step on the objects passed in: refreshing a label's
 * time, adding or removing lifecycle observers, gating lifecycle registration, reporting swipe
 * direction, updating focus, registering subscriptions, converting an optional millisecond value
 * to a LocalDate, and launching a job into a shared slot. They keep no state of their own. Where
 * ordering matters it comes from the arguments, such as the lock on the hub's subscription list or
 * the atomic slot in the holder.
 */
package app.continuation

import app.compose.components.VisibleComponent
import app.picker.h2_2
import app.picker.y8_2
import app.picker.z8_2
import java.time.LocalDate
import kotlin.NoWhenBranchMatchedException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runInterruptible
import my.c2_2
import events.IdSubscribeRequest
import events.ListSubscribeRequest
import events.SubscribeCommand
import app.focus.FocusAwareNode
import ss.IdSubscription
import ss.ListSubscription
import ss.Subscription
import ss.SubscriptionHub
import app.common.Dates
import app.core3.JobSlot

/**
 * Only the time field changes, read from the label's own clock; every other field is carried over
 * by copy.
 */
internal fun stampTime(label: TimedLabel, state: LabelState): LabelState =
    state.copy(time = label.clock.now())

internal fun observeSource(source: androidx.lifecycle.q0_2, observer: r.a_2) {
    source.e(observer)
}

internal fun removeSourceObserver(source: androidx.lifecycle.q0_2, observer: androidx.lifecycle.s0_2) {
    source.i(observer)
}

// Registers with the lifecycle once it has reached INITIALIZED, otherwise cancels the scope.
internal fun registerWhenInitialized(scope: CoroutineScope, lifecycleScope: androidx.lifecycle.z_2) {
    val lifecycle = lifecycleScope.a
    if (lifecycle.b() >= androidx.lifecycle.w_2.INITIALIZED) {
        lifecycle.a(lifecycleScope)
    } else {
        scope.coroutineContext.cancel(null)
    }
}

/**
 * The action's return value is discarded, and nothing runs while the component reports itself
 * visible.
 */
internal fun invokeIfHidden(component: VisibleComponent, action: () -> Any?) {
    if (!component.isVisible) {
        action()
    }
}

// Reports the swipe direction derived from the current offset unless the box is settled.
internal fun reportSwipeValue(state: y8_2, callback: (z8_2) -> Unit) {
    val draggableState = state.a
    val current = draggableState.d.value as z8_2
    // Settled is both the default answer and the skip condition, so a box already Settled reports
    // nothing.
    var target = z8_2.Settled
    if (current != target) {
        val offset = draggableState.f
        // A zero or NaN offset keeps the target Settled, for example offset 0 gives Settled, 12.5
        // gives StartToEnd and -3 gives EndToStart.
        if (offset.j() != 0.0f && !offset.j().isNaN()) {
            target = if (offset.j() > 0.0f) z8_2.StartToEnd else z8_2.EndToStart
        }
        callback(target)
    }
}

/**
 * The block runs inside runInterruptible, so cancelling the coroutine interrupts the thread
 * running it; its value is returned as is.
 */
internal suspend fun runInterruptibly(block: () -> Any?): Any? = runInterruptible { block() }

internal fun useRawConnection(connection: androidx.room.m1_2, block: (androidx.sqlite.SQLiteConnection) -> Any?): Any? {
    // The cast throws ClassCastException if the connection is not an n7.c0_2.
    val rawConnection = (connection as n7.c0_2).d()
    return block(rawConnection)
}

internal fun setFocusState(node: FocusAwareNode, state: f0.i_2) {
    val currentFocused = node.focused
    // e_2 forces true, f_2 forces false, and any other state keeps the current value.
    val newFocused = when (state) {
        is f0.e_2 -> true
        is f0.f_2 -> false
        else -> currentFocused
    }
    // Writing the node and calling w2.m_2.g happen only on an actual change, so repeated identical
    // states cost nothing.
    if (currentFocused != newFocused) {
        node.focused = newFocused
        w2.m_2.g(node)
    }
}

internal fun addSubscription(hub: SubscriptionHub, listener: Subscription) {
    // Holding the list's lock across the add and the send means callers locking the same list see
    // their commands sent in the order they were added.
    synchronized(hub.subscriptions) {
        hub.subscriptions.add(listener)
        // Any Subscription that is neither a list nor an id subscription throws after it has
        // already been added.
        val event = when (listener) {
            is ListSubscription -> ListSubscribeRequest(listener.items, listener.filter)
            is IdSubscription -> IdSubscribeRequest(listener.id)
            else -> throw NoWhenBranchMatchedException()
        }
        hub.client.outgoing.send(SubscribeCommand(event))
    }
}

internal fun emitLocalDate(callback: (LocalDate?) -> Unit, source: h2_2) {
    // A null from the source reaches the callback as null rather than being skipped.
    callback(
        source.b()?.let { millis ->
            Dates.toLocalDate(millis)
        },
    )
}

// Launches a new job and stores it, unless another job took the slot first.
internal fun launchOnceClosed(scope: CoroutineScope, holder: JobSlot): Boolean {
    // The slot is emptied first, and the displaced job is handed to c2_2 together with the holder.
    val prevMsg1 = holder.currentJob.getAndSet(null) as Job?
    val msg1 = holder
    val e = holder.currentJob
    val x = c2_2(prevMsg1, msg1, null, 21)
    val newValue = scope.launch(block = x)
    var launched = true
    // The loop retries only while the slot is still null; once another job is found there it
    // returns false, but the job just launched keeps running.
    while (!e.compareAndSet(null, newValue)) {
        if (e.get() != null) {
            launched = false
            break
        }
    }
    return launched
}
