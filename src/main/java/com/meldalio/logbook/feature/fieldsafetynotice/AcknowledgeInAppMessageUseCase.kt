/*
 * Acknowledges an in-app message by id without making the caller wait. The work is launched on the
 * user coroutine scope and switched to the IO dispatcher. It drops the message from the pending
 * store, then sends the acknowledgement to the backend along with the current epoch second. A
 * failed request is only logged.
 */
package com.meldalio.logbook.feature.fieldsafetynotice

import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.logbook.common.user.userscope.UserCoroutineScope
import com.meldalio.logbook.common.user.userscope.di.UserScope
import com.meldalio.logbook.feature.fieldsafetynotice.network.AcknowledgeInAppMessageRequest
import com.meldalio.logbook.feature.fieldsafetynotice.network.InAppMessageHttpService
import com.meldalio.monitoring.log.Log
import com.meldalio.time.core.CurrentTime
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@UserScope
internal class AcknowledgeInAppMessageUseCase(
    private val dispatcherProvider: DispatcherProvider,
    private val inAppMessageHttpService: InAppMessageHttpService,
    private val pendingInAppMessageStore: PendingInAppMessageStore,
    private val userCoroutineScope: UserCoroutineScope,
) {

    /**
     * Returns as soon as the coroutine is launched, so the caller never sees the outcome of the
     * request.
     */
    operator fun invoke(id: String) {
        userCoroutineScope.launch {
            return@launch withContext(dispatcherProvider.io) {
                // The local removal happens before the request, so the message leaves the pending
                // store even when the acknowledgement fails; nothing here retries it.
                pendingInAppMessageStore.removeMessage(id)

                // Any exception from the request is caught and logged instead of ending the
                // launched coroutine.
                runCatching {
                    inAppMessageHttpService.acknowledgeInAppMessage(
                        AcknowledgeInAppMessageRequest(id, CurrentTime.getNowInstant().epochSecond)
                    )
                }.onFailure {
                    Log.e(
                        "InAppMessage",
                        "Could not acknowledge vigilance notification $id",
                        it
                    )
                }
            }
        }
    }
}
