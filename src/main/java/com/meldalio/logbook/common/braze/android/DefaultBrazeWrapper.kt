/*
 * Drives the Braze SDK for the app. init configures the SDK from BrazeConfigurationProvider,
 * enables or disables it by feature flag, sets the user and registers the push token. As activity
 * lifecycle callbacks, it opens and closes sessions and attaches the in-app message manager to the
 * resumed activity. The isEnabled, messageManagerActivity and pending-token fields carry state
 * between these calls. remove undoes the registration made in init and wipes Braze's stored data.
 */
package com.meldalio.logbook.common.braze.android

import android.app.Activity
import android.app.Application
import android.os.Bundle

import androidx.core.content.ContextCompat

import com.appboy.AppboyFirebaseMessagingService
import com.appboy.ui.inappmessage.AppboyInAppMessageManager
import com.braze.Braze
import com.braze.configuration.BrazeConfig
import com.google.firebase.messaging.RemoteMessage
import com.meldalio.async.Result
import com.meldalio.async.coroutine.IoCoroutineScope
import com.meldalio.logbook.common.braze.android.internal.InAppUrlActionListener
import com.meldalio.logbook.common.braze.api.BrazeWrapper
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureStore
import com.meldalio.logbook.common.notification.devicetoken.DeviceToken
import com.meldalio.logbook.common.web.BrowserNavigator

import java.lang.ref.WeakReference

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.launch

@Singleton
class DefaultBrazeWrapper @Inject constructor(
    private val application: Application,
    private val brazeConfigurationProvider: BrazeConfigurationProvider,
    private val browserNavigator: BrowserNavigator,
    private val deviceToken: DeviceToken,
    private val enabledFeatureStore: EnabledFeatureStore,
    private val ioCoroutineScope: IoCoroutineScope,
) : BrazeWrapper, BrazeRemoteMessageHandler, Application.ActivityLifecycleCallbacks {

    /**
     * Stays null until the first enable or disable call, so the first call to either always
     * reaches the SDK.
     */
    private var isEnabled: Boolean? = null
    /**
     * Holds the last resumed activity weakly, so remove can detach the in-app manager without
     * keeping the activity in memory.
     */
    private var messageManagerActivity: WeakReference<Activity>? = null
    /**
     * Holds a token from onTokenRefresh that is still waiting to be registered; it is cleared once
     * handed to Braze.
     */
    private var notificationDeviceTokenToRegister: String? = null

    private fun initHtmlInAppMessageListener() {
        val inAppMessageListener = InAppUrlActionListener(browserNavigator)

        AppboyInAppMessageManager.getInstance()
            .setCustomHtmlInAppMessageActionListener(inAppMessageListener)
    }

    /**
     * A pending refreshed token takes priority. Otherwise a token is fetched only when Braze has
     * no registration id yet.
     */
    private fun registerNotificationsToken() {
        val braze = Braze.getInstance(application)
        notificationDeviceTokenToRegister?.let {
            braze.registerAppboyPushMessages(it)
            notificationDeviceTokenToRegister = null
        } ?: run {
            if (braze.appboyPushMessageRegistrationId == null) {
                // The token lookup runs on the IO scope. A non-Success result is ignored, which
                // leaves Braze unregistered until a later call.
                ioCoroutineScope.launch {
                    val result = deviceToken.get()
                    if (result is Result.Success) {
                        braze.registerAppboyPushMessages(result.value)
                    }
                }
            }
        }
    }

    override fun disable() {
        // Skips the SDK call when Braze is already known to be disabled; the initial null counts
        // as not disabled.
        if (isEnabled != false) {
            Braze.disableSdk(application)
            isEnabled = false
        }
    }

    override fun enableIfAllowed() {
        val shouldBeEnabled = enabledFeatureStore.isFeatureEnabled("F_LOGBOOK_BRAZE")

        // A null isEnabled differs from both outcomes, so the first call always applies the flag.
        // Later calls touch the SDK only when the flag's value changes.
        if (isEnabled != shouldBeEnabled) {
            if (shouldBeEnabled) {
                Braze.enableSdk(application)
            } else {
                Braze.disableSdk(application)
            }
            isEnabled = shouldBeEnabled
        }
    }

    override fun handleBrazeRemoteMessage(remoteMessage: RemoteMessage?): Boolean {
        // Returning false for null or non-Braze messages leaves the caller to deal with the
        // message itself.
        if (remoteMessage != null && AppboyFirebaseMessagingService.isBrazePushNotification(
                remoteMessage,
            )
        ) {
            return AppboyFirebaseMessagingService.handleBrazeRemoteMessage(
                application,
                remoteMessage,
            )
        }

        return false
    }

    override fun init(userId: String) {
        val brazeConfig = BrazeConfig.Builder().apply {
            setApiKey(brazeConfigurationProvider.brazeConfiguration.apiKey)
            setCustomEndpoint(brazeConfigurationProvider.brazeConfiguration.endpoint)
            // A value of zero lets triggered in-app messages fire with no minimum gap between
            // triggers.
            setTriggerActionMinimumTimeIntervalSeconds(0)
            setHandlePushDeepLinksAutomatically(true)
            setDefaultNotificationAccentColor(
                ContextCompat.getColor(
                    application,
                    R.color.mybrand,
                ),
            )
            setSmallNotificationIcon(
                application.resources.getResourceEntryName(R.drawable.ic_recent_tasks),
            )
        }.build()

        // The SDK must be configured before getInstance is used below and before the lifecycle
        // callbacks start opening sessions.
        Braze.configure(application, brazeConfig)
        application.registerActivityLifecycleCallbacks(this)

        initHtmlInAppMessageListener()

        enableIfAllowed()

        Braze.getInstance(application).changeUser(userId)

        // Also registers any token that arrived through onTokenRefresh while Braze was not
        // enabled.
        registerNotificationsToken()
    }

    override fun isBrazeEnabled(): Boolean {
        return isEnabled == true
    }

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        val inAppMessageManager = AppboyInAppMessageManager.getInstance()
        inAppMessageManager.ensureSubscribedToInAppMessageEvents(activity.applicationContext)
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Do nothing
    }

    override fun onActivityPaused(activity: Activity) {
        val inAppMessageManager = AppboyInAppMessageManager.getInstance()
        // Pairs with onActivityResumed, so the manager is attached only to the foreground
        // activity. The reference is cleared so remove does not unregister this activity again.
        inAppMessageManager.unregisterInAppMessageManager(activity)
        messageManagerActivity = null
    }

    override fun onActivityResumed(activity: Activity) {
        AppboyInAppMessageManager.getInstance()
            .registerInAppMessageManager(activity)
        messageManagerActivity = WeakReference(activity)
    }

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {
        // Do nothing
    }

    override fun onActivityStarted(activity: Activity) {
        // Started and stopped bracket one Braze session for each visible activity.
        Braze.getInstance(activity.applicationContext).openSession(activity)
    }

    override fun onActivityStopped(activity: Activity) {
        Braze.getInstance(activity.applicationContext).closeSession(activity)
    }

    override fun onTokenRefresh(token: String) {
        notificationDeviceTokenToRegister = token
        // While Braze is not enabled, the token stays pending and is registered during the next
        // init.
        if (isEnabled == true) {
            registerNotificationsToken()
        }
    }

    override fun remove() {
        application.unregisterActivityLifecycleCallbacks(this)

        // Only the last resumed activity can still hold the in-app manager; it is skipped if it
        // has already been collected.
        messageManagerActivity?.let {
            val activity = it.get()
            if (activity != null) {
                val inAppMessageManager = AppboyInAppMessageManager.getInstance()
                inAppMessageManager.unregisterInAppMessageManager(activity)
            }
        }

        Braze.disableSdk(application)
        Braze.wipeData(application)
        // Setting false rather than null means a later disable makes no SDK call, while
        // enableIfAllowed re-enables the SDK if the flag allows.
        isEnabled = false
    }
}
