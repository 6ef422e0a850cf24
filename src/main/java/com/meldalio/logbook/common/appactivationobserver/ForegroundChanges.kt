/*
 * Exposes foreground state as a Flow of Booleans, true meaning foreground, optionally starting
 * with the current value. The listener is registered while the flow is collected and removed on
 * cancellation. distinctUntilChanged drops repeats, such as an initial true followed by
 * onActivate.
 */
package com.meldalio.logbook.common.appactivationobserver

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged

fun AppActivationObserver.foregroundChanges(emitImmediately: Boolean = true): Flow<Boolean> =
    callbackFlow {
        if (emitImmediately) {
            trySend(!isAppInBackground)
        }
        val listener = object : AppActivationObserver.AppActivationListener {
            override fun onActivate() {
                trySend(true)
            }

            override fun onDeactivate() {
                trySend(false)
            }
        }

        addListener(listener)

        awaitClose { removeListener(listener) }
    }.distinctUntilChanged()
