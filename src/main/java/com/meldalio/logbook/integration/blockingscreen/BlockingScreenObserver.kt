/*
 * Shows a blocking screen whenever a provider emits a non-empty list of types to display. For each
 * such list, it waits for a current activity and starts the screen from it. It then restarts the
 * screen from every later resumed activity other than BlockingScreenActivity. collectLatest
 * cancels that listener on each new list, so an empty list ends redirection.
 */
package com.meldalio.logbook.integration.blockingscreen

import android.app.Application
import com.meldalio.async.coroutine.UiCoroutineScope
import com.meldalio.flowbinding.application.ActivityLifecycleCallbackEvent
import com.meldalio.flowbinding.application.activityLifecycleCallbackEvents
import com.meldalio.logbook.common.legacy.currentactivity.CurrentActivityProvider
import com.meldalio.logbook.common.legacy.currentactivity.waitForCurrentActivity
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

@Singleton
class BlockingScreenObserver @Inject constructor(
    private val application: Application,
    private val blockingScreenTypeDisplayProvider: BlockingScreenTypeDisplayProvider,
    private val blockingScreenDestination: BlockingScreenActivityDestination,
    private val currentActivityProvider: CurrentActivityProvider,
    private val uiCoroutineScope: UiCoroutineScope,
) {

    /**
     * Holds the running observation so a repeated start can cancel it; null until startObserving
     * first runs.
     */
    private var job: Job? = null

    fun startObserving() {
        // Cancelling first means calling startObserving twice leaves one redirect loop, not two.
        job?.cancel()
        job = uiCoroutineScope.launch {
            blockingScreenTypeDisplayProvider.typesToDisplay()
                .collectLatest { types ->
                    if (types.isEmpty()) return@collectLatest

                    // Suspends until an activity exists, since starting the destination needs one.
                    val currentActivity = currentActivityProvider.waitForCurrentActivity()
                    blockingScreenDestination.start(activity = currentActivity, types)

                    // Any other activity that gets resumed afterwards is redirected
                    // to the blocking screen as well.
                    application.activityLifecycleCallbackEvents()
                        .filterIsInstance<ActivityLifecycleCallbackEvent.Resumed>()
                        .map { it.activity.get() }
                        .filterNotNull()
                        .filter { currentActivity -> currentActivity !is BlockingScreenActivity }
                        .collect {
                            // Reuses the types captured for this emission, which stay current
                            // until collectLatest cancels this listener.
                            blockingScreenDestination.start(activity = it, types)
                        }
                }
        }
    }
}
