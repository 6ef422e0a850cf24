/*
 * Acknowledges an in-app vigilance message: the call returns at once, and a coroutine in the user
 * scope, on the IO dispatcher, removes the message from the pending store and then sends the
 * acknowledgement to the server with the current time.
 */
package com.meldalio.logbook.common.inappmessage

import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.logbook.common.inappmessage.network.AcknowledgeInAppMessageRequest
import com.meldalio.logbook.common.inappmessage.network.InAppMessageHttpService
import com.meldalio.logbook.common.user.userscope.UserCoroutineScope
import com.meldalio.logbook.common.user.userscope.di.UserScope
import com.meldalio.monitoring.log.Log
import com.meldalio.time.core.CurrentTime
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@UserScope
class AcknowledgeInAppMessageUseCase internal constructor(
    private val dispatcherProvider: DispatcherProvider,
    internal val inAppMessageHttpService: InAppMessageHttpService,
    internal val pendingInAppMessageStore: PendingInAppMessageStore,
    private val userCoroutineScope: UserCoroutineScope
) {

    operator fun invoke(id: String) {
        userCoroutineScope.launch {
            withContext(dispatcherProvider.io) {
                // The message leaves the local store before the request and whatever its outcome,
                // so it stays removed even when the acknowledgement fails.
                pendingInAppMessageStore.removeVigilanceMessage(id)

                try {
                    val request = AcknowledgeInAppMessageRequest(id, CurrentTime.nowInstant)
                    inAppMessageHttpService.acknowledgeInAppMessage(request)
                } catch (e: Throwable) {
                    Log.e(TAG, "Could not acknowledge vigilance notification $id", e)
                }
            }
        }
    }

    private companion object {
        const val TAG = "InAppMessage"
    }
}
