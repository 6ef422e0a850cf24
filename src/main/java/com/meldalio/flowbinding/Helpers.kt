package com.meldalio.flowbinding

import android.os.Looper
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onStart

/**
 * Makes sure you are on the main thread with flow binding. It throws an IllegalStateException if the thread requirements are violated.
 */
fun checkMainThread() {
    // Threads without a looper have a null myLooper and fail this check too.
    check(Looper.myLooper() == Looper.getMainLooper()) {
        "This needs to be on the MainThread."
    }
}

/**
 * By default Flows do not emit anything until they call emit. For most flow binding constructs this is the correct behaviour, because most
 * of the times we are working on some kind of delta.
 *
 * However, in some scenarios we might want the flow to emit a started value. This might be the state of potentially nullable delta or some more complex object.
 *
 * `startWithValue` allows you to do just that.
 *
 * ```kotlin
 * // use to represent an observable with a current value concept. We want it to emit immediately because it has a value.
 * LiveData<Float>(1f).asFlow().startWithValue(emitImmediately = true) { value }
 * ```
 *
 * @param emitImmediately Whether the value of [valueBlock] is emitted first when the flow is collected.
 * @param valueBlock The value which is supposed to be emitted at the start if [emitImmediately] is true and the value is not null
 * @param T The type of the values we are working with.
 */
fun <T> Flow<T>.startWithValue(emitImmediately: Boolean, valueBlock: () -> T?): Flow<T> {
    return if (emitImmediately) {
        // onStart runs before the upstream is collected, so the start value always comes before
        // any upstream emission.
        onStart {
            // Evaluated on every collection, not when startWithValue is called. A null result
            // emits nothing.
            val value = valueBlock()
            if (value != null) {
                emit(value)
            }
        }
    } else {
        // valueBlock is never invoked on this path.
        this
    }
}

/**
 * Calls trySend and throws if sending failed for any reason other than the channel being closed.
 */
fun <V> SendChannel<V>.trySendIfNotClosedForSend(value: V) =
    trySend(value).also { result ->
        check(result.isSuccess || result.isClosed) {
            "Flow capacity restrictions violated. Maybe your collector is too slow."
        }
    }
