package com.meldalio.logbook.common.play.store

import android.app.Activity
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.async.coroutine.IoCoroutineScope
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.legacy.currentactivity.CurrentActivityProvider
import com.meldalio.monitoring.log.Log
import java.time.Duration
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

/**
 * Launches the Play Store in-app review flow. This use case does the following things:
 * - Pre-fetch the [ReviewInfo] when it is created
 * - Fetching a new [ReviewInfo] when the pre-fetched one failed
 * - Running the "launch review flow" step on the UI thread
 * - Timing out the fetching of the [ReviewInfo] after 3 seconds
 * - Making sure any failures do not crash us
 */
class LaunchInAppReviewFlowUseCase(
    private val currentActivityProvider: CurrentActivityProvider,
    private val dispatcherProvider: DispatcherProvider,
    private val enabledFeatureProvider: EnabledFeatureProvider,
    ioCoroutineScope: IoCoroutineScope,
    private val manager: ReviewManager,
) {

    /**
     * Tracks the pre-fetch. The shown code only ever sets PreFetched, so the state never returns
     * to PreFetching.
     */
    sealed interface State {
        object PreFetching : State
        data class PreFetched(val result: Result<ReviewInfo>) : State
    }

    /**
     * Starts as PreFetching. The init launch replaces it once with the outcome of the first fetch.
     */
    private val state = MutableStateFlow<State>(State.PreFetching)

    init {
        ioCoroutineScope.launch {
            // runCatching keeps a failed pre-fetch from throwing in the IO scope. The failure is
            // stored so invoke can retry.
            val result = runCatching { manager.requestReviewFlow().await() }
            state.value = State.PreFetched(result)
        }
    }

    suspend operator fun invoke() {
        if (!enabledFeatureProvider.isFeatureEnabled(EnabledFeature.PLAY_STORE_IN_APP_REVIEW)) return
        // With no current activity there is nothing to show the flow on, so nothing is fetched or
        // logged.
        val activity = currentActivityProvider.currentActivity ?: return
        withContext(dispatcherProvider.ui) {
            runCatching {
                // The 3-second limit covers waiting for the pre-fetch or the retry, but not
                // launchReviewFlow.
                val reviewInfo = withTimeout(FETCH_TIMEOUT.toMillis()) {
                    when (val stateValue = state.value) {
                        is State.PreFetching -> {
                            // we await the next PreFetched, and get the result
                            state.filterIsInstance<State.PreFetched>().first().result.getOrThrow()
                        }
                        is State.PreFetched -> {
                            // A stored failure is retried on every call. If the retry throws, the
                            // failure stays stored and the next call retries again.
                            if (stateValue.result.isFailure) {
                                // we update the pre-fetched review info
                                val result = manager.requestReviewFlow().await()
                                // Storing the success lets later calls reuse it without another
                                // request.
                                state.value = State.PreFetched(Result.success(result))
                                result
                            } else {
                                stateValue.result.getOrThrow()
                            }
                        }
                    }
                }
                manager.launchReviewFlow(activity, reviewInfo).await()
            }.onFailure {
                // A timeout is dropped without logging. Every other failure, including a failed
                // fetch, is logged as non-fatal.
                if (it !is TimeoutCancellationException) {
                    Log.logNonFatalCrash(it)
                }
            }
        }
    }

    companion object {

        internal val FETCH_TIMEOUT = Duration.ofSeconds(3)

    }
}
