/*
 * Checks that the use case asks the HTTP service for pending in-app messages only when the in-app
 * messages feature is enabled. With the feature off it returns a failure without making any
 * request. With the feature on it returns the service's messages after exactly one request. The
 * fakes count requests, fix the enabled features and run every dispatcher unconfined.
 */
package com.meldalio.logbook.feature.fieldsafetynotice

import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureChangedInfo
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.feature.fieldsafetynotice.network.AcknowledgeInAppMessageRequest
import com.meldalio.logbook.feature.fieldsafetynotice.network.InAppMessageHttpService
import com.meldalio.logbook.feature.fieldsafetynotice.network.PendingInAppMessagesResponse
import com.meldalio.logbook.feature.fieldsafetynotice.network.VigilanceInAppMessage
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class LoadPendingInAppMessagesUseCaseTest {

    /**
     * A single message with fixed fields. The test only compares it by equality with what the use
     * case returns.
     */
    private val message = VigilanceInAppMessage("1", "Notice", "Read this", "<p>Read this</p>", null, 1_700_000_000L)

    private class FakeHttpService(private val messages: List<VigilanceInAppMessage>) : InAppMessageHttpService {
        // Counts getPendingInAppMessages calls, so the test can tell whether the feature gate
        // stopped the request.
        var requests = 0
        override suspend fun getPendingInAppMessages(): PendingInAppMessagesResponse {
            requests++
            return PendingInAppMessagesResponse(messages)
        }
        override suspend fun acknowledgeInAppMessage(request: AcknowledgeInAppMessageRequest) = Unit
    }

    private class FakeFeatures(features: Set<EnabledFeature>) : EnabledFeatureProvider {
        override val enabledFeatures: StateFlow<Set<EnabledFeature>> = MutableStateFlow(features)
        override val onFeatureStateChanged: Flow<EnabledFeatureChangedInfo> = emptyFlow()
    }

    /**
     * Every dispatcher is Unconfined, so coroutine work starts on the runBlocking thread rather
     * than in a real pool.
     */
    private object Unconfined : DispatcherProvider {
        override val default: CoroutineDispatcher = Dispatchers.Unconfined
        override val ui: CoroutineDispatcher = Dispatchers.Unconfined
        override val io: CoroutineDispatcher = Dispatchers.Unconfined
    }

    @Test
    fun pendingMessagesAreRequestedOnlyWhenTheFeatureIsEnabled() = runBlocking {
        val offService = FakeHttpService(listOf(message))
        // The trailing () invokes the newly built use case right away.
        val off = LoadPendingInAppMessagesUseCase(Unconfined, offService, FakeFeatures(emptySet()))()
        assertTrue(off.isFailure)
        assertEquals(0, offService.requests)

        val onService = FakeHttpService(listOf(message))
        val on = LoadPendingInAppMessagesUseCase(Unconfined, onService, FakeFeatures(setOf(EnabledFeature.IN_APP_MESSAGES)))()
        // getOrNull returns null on failure, so this equality also checks that the result
        // succeeded.
        assertEquals(listOf(message), on.getOrNull())
        assertEquals(1, onService.requests)
    }
}
