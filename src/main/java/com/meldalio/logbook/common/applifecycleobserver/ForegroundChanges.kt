package com.meldalio.logbook.common.applifecycleobserver

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Flow of foreground changes.
 * The boolean indicates if the app is in foreground:
 * true: The App is in foreground.
 * false: The App is in background.
 * When it is registered, the current state is emitted immediately, unless emitImmediately is false.
 */
fun AppActivationObserver.foregroundChanges(emitImmediately: Boolean = true): Flow<Boolean> = callbackFlow {
    // distinctUntilChanged drops a callback that repeats the initial value. Before the first
    // onStart, the initial value is false.
    if (emitImmediately) {
        trySend(!isAppInBackground)
    }
    object : AppActivationObserver.AppActivationListener {
        override fun onActivate() {
            trySend(true)
        }

        override fun onDeactivate() {
            trySend(false)
        }
    }.also { listener ->
        addListener(listener)
        // Keeps the flow open until collection stops, then unregisters the listener.
        awaitClose { removeListener(listener) }
    }
}.distinctUntilChanged()
