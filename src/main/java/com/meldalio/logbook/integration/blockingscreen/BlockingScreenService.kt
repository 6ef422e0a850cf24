/*
 * Watches the provider's stream of blocking screen types and, while the latest set is non-empty,
 * starts the blocking screen destination on the current activity and again on each later resumed
 * activity that is not a BlockingScreenActivity. start launches one collecting job on the UI
 * scope, and collectLatest cancels the previous round, including its resume listener, whenever a
 * new set arrives. displayedTypes holds the latest set so isShowingBlockingScreen can answer
 * without suspending, and stop cancels the job and clears that set.
 */
package com.meldalio.logbook.integration.blockingscreen

import android.app.Application
import com.meldalio.async.coroutine.UiCoroutineScope
import com.meldalio.flowbinding.application.ActivityLifecycleCallbackEvent
import com.meldalio.flowbinding.application.activityLifecycleCallbackEvents
import com.meldalio.logbook.common.legacy.currentactivity.CurrentActivityProvider
import com.meldalio.logbook.common.legacy.currentactivity.waitForCurrentActivity
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * The [BlockingScreenService] keeps track of the current [BlockingScreenType]s that should be visible
 * and triggers the [BlockingScreenActivity].
 */
public class BlockingScreenService(
    private val application: Application,
    private val blockingScreenTypeDisplayProvider: BlockingScreenTypeDisplayProvider,
    private val blockingScreenDestination: BlockingScreenActivityDestination,
    private val currentActivityProvider: CurrentActivityProvider,
    private val uiCoroutineScope: UiCoroutineScope
) {

    /**
     * Latest set from the provider; empty before the first emission and after stop.
     */
    private var displayedTypes: Set<BlockingScreenType> = setOf()
    private var job: Job? = null

    public fun isShowingBlockingScreen(): Boolean {
        return displayedTypes.isNotEmpty()
    }

    public fun start() {
        // Calling start while the job is active does nothing, but after stop or after the job ends
        // a new job is launched.
        if (job?.isActive == true) return
        job = uiCoroutineScope.launch {
            blockingScreenTypeDisplayProvider.typesToDisplay().collectLatest { updatedTypesToShow ->
                displayedTypes = updatedTypesToShow
                // An empty set shows nothing, and any resume listener from an earlier non-empty
                // set has already been cancelled by collectLatest.
                if (updatedTypesToShow.isNotEmpty()) {
                    blockingScreenDestination.start(
                        currentActivityProvider.waitForCurrentActivity(),
                        updatedTypesToShow,
                    )
                    // Show the blocking screen again whenever another activity comes to the foreground
                    application.activityLifecycleCallbackEvents()
                        .filterIsInstance<ActivityLifecycleCallbackEvent.Resumed>()
                        .map { it.activity.get() }
                        .filterNotNull()
                        .filter { it !is BlockingScreenActivity }
                        .collect {
                            // Uses the set captured for this round, so a newer set takes effect
                            // only once collectLatest restarts the block.
                            blockingScreenDestination.start(it, updatedTypesToShow)
                        }
                }
            }
        }
    }

    public fun stop() {
        job?.cancel()
        job = null
        // Clearing the set makes isShowingBlockingScreen return false right after stopping.
        displayedTypes = setOf()
    }
}
