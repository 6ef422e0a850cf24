package com.meldalio.flowbinding.recyclerview

import androidx.annotation.CheckResult
import androidx.annotation.MainThread
import androidx.recyclerview.widget.RecyclerView
import com.meldalio.flowbinding.checkMainThread
import com.meldalio.flowbinding.trySendIfNotClosedForSend
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.callbackFlow

/**
 * Creates a [Flow][kotlinx.coroutines.flow.Flow] that emits [RecyclerViewScrollEvent] to the consumer for the
 * [scroll events][androidx.recyclerview.widget.RecyclerView.OnScrollListener.onScrolled]
 * of this [RecyclerView].
 *
 * NOTE: Created flow keeps a strong reference to the [RecyclerView] as long as the stream is active.
 * Be sure to limit the scope of the subscription or unregister the subscription within appropriate lifecycle
 * methods.
 */
@CheckResult
@MainThread
fun RecyclerView.scrollEvents() = callbackFlow {
    checkMainThread()
    val listener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // The flow is conflated, so a slow collector sees only the latest event; summing dx
            // and dy across emissions can miss skipped deltas.
            trySendIfNotClosedForSend(RecyclerViewScrollEvent(recyclerView, dx, dy))
        }
    }
    // Scroll listeners are kept in a list, so this sits beside other listeners instead of
    // replacing them.
    addOnScrollListener(listener)
    awaitClose { removeOnScrollListener(listener) }
}.buffer(Channel.CONFLATED)
