package com.meldalio.numberinput

import android.os.Looper
import android.view.View
import android.widget.EditText
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

fun checkMainThread() {
    // myLooper() is null on threads without a looper, so those fail too.
    if (Looper.myLooper() != Looper.getMainLooper()) {
        throw IllegalStateException("This needs to be on the MainThread.")
    }
}

/**
 * Returns a cold [Flow] of [NumberInputChangedData], emitted whenever the number input
 * of the coordinator changes.
 *
 * The underlying callback is cleared as soon as the flow's collection job is
 * either cancelled or completed.
 *
 * Note: the coordinator only holds a single number input changed listener and
 * replaces/clears it when a new one is set.
 *
 * This is why you may not assume that the underlying listener is still registered when
 * the flow's collection Job is cancelled.
 */
fun NumberInputEditTextCoordinator.onNumberInputChanged() = callbackFlow<NumberInputChangedData> {
    // Runs when collection starts, so collecting off the main thread throws here.
    checkMainThread()

    val listener =
        object : NumberInputEditTextCoordinator.OnNumberInputChangedListener {
            override fun onNumberInputChanged(editText: EditText, number: String, isValid: Boolean) {
                // Must not block inside the callback; a full buffer throws instead of dropping
                // values.
                trySendIfNotClosedForSend(
                    NumberInputChangedData(
                        editText,
                        number,
                        isValid
                    )
                )
            }
        }

    onNumberInputChangedListener = listener

    // Keeps the flow open until cancelled; passing null also removes any listener set after this
    // one.
    awaitClose { onNumberInputChangedListener = null }
}

/**
 * Returns a cold [Flow] of the [View.isFocused] property of the [EditText].
 *
 * The underlying callback is cleared as soon as the flow's collection job is
 * either cancelled or completed.
 *
 * Note: this flow behaves slightly different compared to Android's
 * [EditText#setOnFocusChangeListener][EditText.setOnFocusChangeListener], as the
 * focus change listener only has one listener and changes/clears this listener when
 * a new one is added.
 * This is why you may not assume that the underlying listener is still registered when
 * the flow's collection Job is cancelled.
 */
fun NumberInputEditTextCoordinator.onFocusChanged(): Flow<Boolean> = callbackFlow {
    checkMainThread()
    val listener = View.OnFocusChangeListener { _, hasFocus ->
        trySendIfNotClosedForSend(hasFocus)
    }

    onFocusChangeListener = listener

    awaitClose { onFocusChangeListener = null }
}

/**
 * Tries to send [value]; a failure is only tolerated when the channel is closed.
 */
fun <V> SendChannel<V>.trySendIfNotClosedForSend(value: V): ChannelResult<Unit> {
    val result = trySend(value)
    // Failure on a closed channel means the collector is gone and is ignored; any other failure is
    // a full buffer.
    if (result.isFailure && !result.isClosed) {
        throw IllegalStateException("Flow capacity restrictions violated. Maybe your collector is too slow.")
    }
    return result
}
