/*
 * Fetches the pending in-app messages from the server on the IO dispatcher and returns the outcome
 * as a Result instead of throwing.
 */
package com.meldalio.logbook.common.inappmessage

import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.inappmessage.network.InAppMessageHttpService
import com.meldalio.logbook.common.inappmessage.network.PendingInAppMessagesResponse
import com.meldalio.logbook.common.user.userscope.di.UserScope
import kotlinx.coroutines.withContext

@UserScope
class LoadPendingInAppMessagesUseCase internal constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val inAppMessageHttpService: InAppMessageHttpService,
    private val enabledFeatureProvider: EnabledFeatureProvider
) {

    suspend operator fun invoke(): Result<PendingInAppMessagesResponse> = withContext(dispatcherProvider.io)
    {
        val featureFlag = EnabledFeature.IN_APP_MESSAGES
        // When the in-app messages feature is off, no request is made and the caller gets a
        // failure holding a RuntimeException, which the foreground sync treats like a network
        // error.
        if (!enabledFeatureProvider.isFeatureEnabled(featureFlag)) {
            return@withContext Result.failure(RuntimeException("Feature $featureFlag not enabled."))
        }

        // runCatching turns any exception from the request into a failure Result.
        return@withContext runCatching {
            inAppMessageHttpService.getPendingInAppMessages()
        }
    }
}
