/*
 * Tracks the resumed activity by collecting application lifecycle events, holding it only through
 * a weak reference so a stale activity can be garbage collected. start suspends for as long as the
 * event flow runs, so it has to be collected in a long-lived coroutine before currentActivity
 * reports anything. Only Resumed and Paused events change state.
 */
package com.meldalio.logbook.common.legacy.currentactivity

import android.app.Activity
import android.app.Application
import com.meldalio.flowbinding.application.ActivityLifecycleCallbackEvent.Created
import com.meldalio.flowbinding.application.ActivityLifecycleCallbackEvent.Destroyed
import com.meldalio.flowbinding.application.ActivityLifecycleCallbackEvent.Paused
import com.meldalio.flowbinding.application.ActivityLifecycleCallbackEvent.Resumed
import com.meldalio.flowbinding.application.ActivityLifecycleCallbackEvent.Started
import com.meldalio.flowbinding.application.ActivityLifecycleCallbackEvent.Stopped
import com.meldalio.flowbinding.application.activityLifecycleCallbackEvents
import com.meldalio.logbook.common.appservice.AppService
import java.lang.ref.WeakReference

class CurrentActivityProviderAppService(
    private val application: Application,
) : CurrentActivityProvider, AppService {

    /**
     * Set on resume and cleared on pause; null until start has seen a resume.
     */
    private var currentWeakActivity: WeakReference<Activity>? = null

    override val currentActivity: Activity?
        get() = currentWeakActivity?.get()

    override suspend fun start() {
        application.activityLifecycleCallbackEvents().collect {
            when (it) {
                is Resumed ->
                    currentWeakActivity = it.activity
                is Paused, -> {
                    // Cleared on any pause, so between one activity pausing and the next resuming
                    // the provider reports null.
                    currentWeakActivity = null
                }
                is Created, is Started, is Stopped, is Destroyed ->
                    Unit
            }
        }
    }
}
