/*
 * Fetches the user's pending vigilance messages on the IO dispatcher and wraps them in a Result.
 * If the IN_APP_MESSAGES feature is disabled, it returns a failure without contacting the backend.
 * Otherwise, any exception from the request also becomes a failure.
 */
package com.meldalio.logbook.feature.fieldsafetynotice

import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.user.userscope.di.UserScope
import com.meldalio.logbook.feature.fieldsafetynotice.network.InAppMessageHttpService
import com.meldalio.logbook.feature.fieldsafetynotice.network.VigilanceInAppMessage
import kotlinx.coroutines.withContext

@UserScope
internal class LoadPendingInAppMessagesUseCase(
    private val dispatcherProvider: DispatcherProvider,
    private val inAppMessageHttpService: InAppMessageHttpService,
    private val enabledFeatureProvider: EnabledFeatureProvider,
) {
    suspend operator fun invoke() = withContext(dispatcherProvider.io) {
        val feature = EnabledFeature.IN_APP_MESSAGES
        if (!enabledFeatureProvider.isFeatureEnabled(feature)) {
            // A disabled feature yields a failure value instead of a thrown exception, so
            // onSuccess handlers simply skip it.
            Result.failure<List<VigilanceInAppMessage>>(RuntimeException("Feature $feature not enabled."))
        } else {
            runCatching {
                // Only the vigilance list of the response is kept.
                inAppMessageHttpService.getPendingInAppMessages().vigilance
            }
        }
    }
}
