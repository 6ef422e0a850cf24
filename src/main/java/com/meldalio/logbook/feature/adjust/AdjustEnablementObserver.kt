/*
 * Keeps the Adjust SDK's enabled flag in step with the user session and forwards activity resume
 * and pause events to it. startObserving launches one parent coroutine in the default scope, which
 * starts two child coroutines: one collects session states and the other collects the
 * application's activity lifecycle events. Both are children of the stored job, so cancelling that
 * job stops both collectors together.
 */
package com.meldalio.logbook.feature.adjust

import android.app.Application
import com.adjust.sdk.Adjust
import com.meldalio.async.coroutine.DefaultCoroutineScope
import com.meldalio.flowbinding.application.activityLifecycleCallbackEvents
import com.meldalio.logbook.common.user.usersession.UserSession
import com.meldalio.logbook.common.user.usersession.UserSessionProvider
import com.meldalio.flowbinding.application.ActivityLifecycleCallbackEvent
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@Singleton
class AdjustEnablementObserver @Inject constructor(
    private val application: Application,
    private val defaultCoroutineScope: DefaultCoroutineScope,
    private val userSessionProvider: UserSessionProvider,
) {

    private var job: Job? = null

    fun startObserving() {
        // Cancelling the previous job first means repeated calls leave only one pair of collectors
        // running, so each event is never forwarded twice.
        job?.cancel()
        job = defaultCoroutineScope.launch {
            launchSdkEnablement(this)
            launchActivityLifecycleEvents(this)
        }
    }

    private fun launchSdkEnablement(scope: CoroutineScope): Job = scope.launch {
        userSessionProvider.userSession.collect { state ->
            when {
                state is UserSession.Authenticated -> {
                    // The isEnabled check means repeated Authenticated emissions make no extra
                    // setEnabled calls.
                    if (!Adjust.isEnabled()) Adjust.setEnabled(true)
                }
                state is UserSession.InvalidatedAuthentication || state is UserSession.Unauthenticated -> {
                    if (Adjust.isEnabled()) Adjust.setEnabled(false)
                }
                // PendingAuthentication leaves the flag as it is, so tracking keeps its last
                // decided state until the session resolves.
                state is UserSession.PendingAuthentication -> Unit
            }
        }
    }

    private fun launchActivityLifecycleEvents(scope: CoroutineScope): Job = scope.launch {
        application.activityLifecycleCallbackEvents().collect { event ->
            when {
                // Every other lifecycle event type falls through the when and is ignored.
                event is ActivityLifecycleCallbackEvent.Resumed -> Adjust.onResume()
                event is ActivityLifecycleCallbackEvent.Paused -> Adjust.onPause()
            }
        }
    }
}
