/*
 * Exposes retry taps as a throttled Flow. Collecting it installs the click handler, and cancelling
 * it clears the handler, which also hides the button.
 */
package com.meldalio.logbook.ui.component.offlineview

import com.meldalio.flowextension.throttleFirst
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

fun OfflineView.retryClicks(): Flow<Unit> {
    return callbackFlow {
        setOnRetryClick {
            trySend(Unit)
        }
        awaitClose {
            setOnRetryClick(null)
        }
    }.throttleFirst()
}
