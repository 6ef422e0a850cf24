package com.meldalio.flowbinding.lifecycle

import androidx.annotation.CheckResult
import androidx.annotation.MainThread
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.meldalio.flowbinding.checkMainThread
import com.meldalio.flowbinding.trySendIfNotClosedForSend
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * Creates a [Flow] that emits [Lifecycle.Event] to the consumer for all [Lifecycle] events.
 * If an event was already dispatched by the time this [Flow] is subscribed to, the event will be emitted too.
 *
 * NOTE: Created flow keeps a strong reference to the [Lifecycle] as long as the stream is active.
 * Be sure to limit the scope of the subscription to avoid leaks or unregister
 * the subscription within appropriate lifecycle methods.
 *
 * Example Usage:
 *
 *      lifecycle.events().collect { event ->
 *          // Handle `Lifecycle.Event`
 *      }
 *
 * or
 *
 *      lifecycleOwner.lifecycle
 *          .events()
 *          .onEach { event ->
 *              // Handle `Lifecycle.Event`
 *          }
 *          .launchIn(lifecycleScope)
 */
@CheckResult
@MainThread
fun Lifecycle.events(): Flow<Lifecycle.Event> = callbackFlow {
    checkMainThread()
    val lifecycleObserver = LifecycleEventObserver { _, event -> trySendIfNotClosedForSend(event) }
    // Adding the observer replays the events leading up to the current state, which is how events
    // dispatched before subscription still reach the collector.
    addObserver(lifecycleObserver)
    // Removing the observer on cancellation drops the lifecycle's reference to this flow's
    // channel.
    awaitClose { removeObserver(lifecycleObserver) }
}
