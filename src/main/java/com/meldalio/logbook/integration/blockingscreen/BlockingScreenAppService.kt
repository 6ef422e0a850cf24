/*
 * Keeps a blocking screen in front of the app while the provider emits a non-empty list of screen
 * types. Each emission opens the blocking screen on the current activity, then reopens it on every
 * later resumed activity until the next emission replaces that work.
 */
package com.meldalio.logbook.integration.blockingscreen

import android.app.Application
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.flowbinding.application.ActivityLifecycleCallbackEvent
import com.meldalio.flowbinding.application.activityLifecycleCallbackEvents
import com.meldalio.logbook.common.appobservation.AppService
import com.meldalio.logbook.common.legacy.currentactivity.CurrentActivityProvider
import com.meldalio.logbook.common.legacy.currentactivity.waitForCurrentActivity
import javax.inject.Inject
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

class BlockingScreenAppService @Inject constructor(
    private val application: Application,
    private val blockingScreenTypeDisplayProvider: BlockingScreenTypeDisplayProvider,
    private val blockingScreenDestination: BlockingScreenActivityDestination,
    private val currentActivityProvider: CurrentActivityProvider,
    private val dispatcherProvider: DispatcherProvider,
) : AppService {

    override suspend fun start() {
        withContext(dispatcherProvider.ui) {
            // Because of collectLatest, a new emission cancels the resumed-activity collection
            // below, so an empty list stops any further reopening.
            blockingScreenTypeDisplayProvider.typesToDisplay().collectLatest { blockingScreenTypes ->
                if (blockingScreenTypes.isEmpty()) {
                    // we shouldn't display
                    return@collectLatest
                }
                // Suspends until an activity is current, so the first screen is shown without
                // waiting for a resume.
                blockingScreenDestination.start(currentActivityProvider.waitForCurrentActivity(), blockingScreenTypes)

                application.activityLifecycleCallbackEvents()
                    .filterIsInstance<ActivityLifecycleCallbackEvent.Resumed>()
                    .map { it.activity.get() }
                    .filterNotNull()
                    .filter { it !is BlockingScreenActivity }
                    .collect { blockingScreenDestination.start(it, blockingScreenTypes) }
            }
        }
    }
}
