package com.meldalio.logbook.common.appobservation

import com.meldalio.logbook.common.appobservation.AppActivationObserver.AppActivationListener
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Convenience wrapper to listen for app activation via Flow.
 * @param emitImmediately if true, the current activation state is emitted immediately. If false, only changes are emitted.
 */
fun AppActivationObserver.foregroundChanges(emitImmediately: Boolean = true): Flow<Boolean> = callbackFlow {
    if (emitImmediately) {
        // True means the app is in the foreground.
        trySend(!isAppInBackground)
    }
    val listener = object : AppActivationListener {
        override fun onActivate() {
            // The callback cannot suspend, so trySend drops the value if the channel is closed or
            // full.
            trySend(true)
        }

        override fun onDeactivate() {
            trySend(false)
        }
    }
    addListener(listener)
    // The listener is disabled immediately, even though removal is merged only on the next
    // transition.
    awaitClose {
        removeListener(listener)
    }
}
    .distinctUntilChanged()
