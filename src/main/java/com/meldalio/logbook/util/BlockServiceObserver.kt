/*
 * Opens the UseServiceBlockingActivity screen whenever a UseServiceBlockEvent arrives while the
 * app is active. startObservation hooks it into AppActivationObserver, onActivate subscribes to
 * the event bus and handles events on the UI scheduler, and onDeactivate cancels that
 * subscription.
 */
package com.meldalio.logbook.util

import android.content.Intent
import com.meldalio.android.events.UseServiceBlockEvent
import com.meldalio.async.rx.SchedulerProvider
import com.meldalio.logbook.common.appactivationobserver.AppActivationObserver
import com.meldalio.logbook.common.legacy.currentactivity.CurrentActivityProvider
import com.meldalio.logbook.common.legacy.eventbus.EventBus
import com.meldalio.logbook.consents.UseServiceBlockingActivity
import com.meldalio.logbook.integration.blockingscreen.BlockingScreenActivity
import javax.inject.Inject
import rx.subscriptions.Subscriptions

class BlockServiceObserver @Inject constructor(
    private val appActivationObserver: AppActivationObserver,
    private val eventBus: EventBus,
    private val schedulerProvider: SchedulerProvider,
    private val currentActivityProvider: CurrentActivityProvider
) : AppActivationObserver.AppActivationListener {

    /**
     * Holds only this instance, so repeated startObservation calls register the listener just
     * once.
     */
    private val blockServiceListeners: MutableList<BlockServiceObserver> = mutableListOf()
    /**
     * Starts already unsubscribed, so onDeactivate before any onActivate has nothing to cancel.
     */
    private var eventSubscription = Subscriptions.unsubscribed()

    override fun onActivate() {
        eventSubscription = eventBus.subscribe(UseServiceBlockEvent::class.java, {
            val currentActivity = currentActivityProvider.currentActivity

            // Skipping when either blocking activity is current keeps repeated events from
            // stacking blocking screens.
            if (currentActivity != null && currentActivity !is UseServiceBlockingActivity && currentActivity !is BlockingScreenActivity) {
                currentActivity.startActivity(Intent(currentActivity, UseServiceBlockingActivity::class.java))
            }
        }, schedulerProvider.ui)
    }

    fun startObservation() {
        if (!blockServiceListeners.contains(this)) {
            appActivationObserver.addListener(this)
            blockServiceListeners.add(this)
        }
    }

    override fun onDeactivate() {
        eventSubscription.unsubscribe()
    }
}
