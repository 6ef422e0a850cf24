/*
 * Turns the Braze SDK on or off whenever the BRAZE feature flag or the user session changes.
 * startObserving combines the flag (repeats dropped) with the session flow, and every emission of
 * either one re-runs the choice. An authenticated user with the flag on gets enable(); flag off,
 * invalidated or unauthenticated gets disable(); pending authentication changes nothing. enable
 * configures and starts the SDK, sets the Braze user and lifecycle callbacks, and passes on the
 * device token. disable undoes these steps and wipes Braze data.
 */
package com.meldalio.logbook.feature.braze

import android.app.Application
import com.braze.Braze
import com.braze.BrazeActivityLifecycleCallbackListener
import com.braze.ui.inappmessage.BrazeInAppMessageManager
import com.meldalio.logbook.common.braze.BrazeTrack
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.notification.devicetoken.DeviceToken
import com.meldalio.logbook.common.user.userprofile.UserProfileStore
import com.meldalio.logbook.common.user.usersession.UserSession
import com.meldalio.logbook.common.user.usersession.UserSessionProvider
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.launchIn

class BrazeEnablementObserver(
    private val application: Application,
    private val brazeTrack: BrazeTrack,
    private val deviceToken: DeviceToken,
    private val enabledFeatureProvider: EnabledFeatureProvider,
    private val getBrazeConfiguration: GetBrazeConfigurationUseCase,
    private val userProfileStore: UserProfileStore,
    private val userSessionProvider: UserSessionProvider
) {

    /**
     * Lazy single instance, so enable and disable register and unregister the same listener
     * object.
     */
    private val lifecycleCallbackListener by lazy {
        BrazeActivityLifecycleCallbackListener()
    }

    private var job: Job? = null

    private fun disable() {
        application.unregisterActivityLifecycleCallbacks(lifecycleCallbackListener)
        BrazeInAppMessageManager.getInstance().unregisterInAppMessageManager(null)
        Braze.disableSdk(application.applicationContext)
        Braze.wipeData(application.applicationContext)
    }

    private suspend fun enable() {
        Braze.configure(application.applicationContext, getBrazeConfiguration())

        // re-enable already existing braze runtime
        Braze.enableSdk(application.applicationContext)
        Braze.getInstance(application.applicationContext)
            .changeUser(userProfileStore.userId)

        // Removing first stops a second registration when enable runs again, for example on a new
        // session emission while the flag stays on.
        application.unregisterActivityLifecycleCallbacks(lifecycleCallbackListener)
        application.registerActivityLifecycleCallbacks(lifecycleCallbackListener)
        // The token goes on only if fetching it succeeds; brazeTrack accepts it because the SDK
        // was just re-enabled above.
        deviceToken.get().onSuccess {
            brazeTrack.onNewDeviceToken(it)
        }
    }

    /**
     * Suspends until the combined flow ends, because coroutineScope waits for the launched
     * collector; cancelling the stored job stops a second call from leaving two collectors
     * running.
     */
    suspend fun startObserving() = coroutineScope {
        job?.cancel()
        job = combine(
            enabledFeatureProvider.enabledFeatures.map { EnabledFeature.BRAZE in it }.distinctUntilChanged(),
            userSessionProvider.userSession
        ) { brazeRuntimeEnabled, userSession ->
            when (userSession) {
                is UserSession.Authenticated -> {
                    if (brazeRuntimeEnabled) {
                        enable()
                    } else {
                        disable()
                    }
                }

                is UserSession.InvalidatedAuthentication,
                is UserSession.Unauthenticated -> disable()

                is UserSession.PendingAuthentication -> {
                    // no-op
                }
            }
        }.launchIn(this)
    }
}
