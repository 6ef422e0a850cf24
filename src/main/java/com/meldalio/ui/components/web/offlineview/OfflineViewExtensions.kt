/*
 * Turns retry clicks into a Flow of Unit, passed through throttleFirst. Collecting the flow sets a
 * handler, which makes the button visible. Ending the collection removes the handler and hides the
 * button.
 */
package com.meldalio.ui.components.web.offlineview

import com.meldalio.flowextension.throttleFirst

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow

fun OfflineView.retryClicks() = callbackFlow {
    // trySend does not suspend, so it can run inside the click listener; when the buffer is full
    // it fails instead of waiting.
    setOnRetryClick { trySend(Unit) }
    awaitClose { setOnRetryClick(null) }
}.throttleFirst()
