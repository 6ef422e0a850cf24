/*
 * Builds the Countly setup from the config provider and initializes the SDK's shared instance. The
 * device ID depends on the session: an authenticated user gets the given token as a
 * developer-supplied ID, and anyone else gets temporary ID mode. That choice is set in the config
 * and applied again on the returned instance. Property writes and saves act on the same shared
 * instance's user profile.
 */
package com.meldalio.logbook.common.countly

import android.app.Application

import com.meldalio.logbook.common.countlyintegration.CountlyConfigProvider
import com.meldalio.logbook.common.user.usersession.UserSessionProvider
import com.meldalio.logbook.common.user.usersession.isAuthenticated

import javax.inject.Inject
import javax.inject.Singleton

import ly.count.android.sdk.Countly
import ly.count.android.sdk.CountlyConfig
import ly.count.android.sdk.DeviceIdType

/**
 * Wraps access to the Countly SDK.
 */
@Singleton
class CountlyWrapperImpl @Inject constructor(
    private val application: Application,
    private val userSessionProvider: UserSessionProvider,
    private val countlyConfigProvider: CountlyConfigProvider
) : CountlyWrapper {

    override fun init(trackingToken: String): Countly {
        val config = countlyConfigProvider.config
        val countlyConfig = CountlyConfig(application, config.appKey, config.url)
        if (userSessionProvider.isAuthenticated()) {
            countlyConfig.setIdMode(DeviceIdType.DEVELOPER_SUPPLIED)
            countlyConfig.setDeviceId(trackingToken)
        } else {
            countlyConfig.enableTemporaryDeviceIdMode()
        }
        countlyConfig.enableCrashReporting()
            .setHttpPostForced(true) // use POST for all event submissions to countly
            .setParameterTamperingProtectionSalt(config.salt) // secure communication with salt
        // init runs on the SDK's shared singleton, so saveProperties and setProperty reach this
        // same instance through sharedInstance().
        val countly = Countly.sharedInstance()
            .init(countlyConfig)

        if (userSessionProvider.isAuthenticated()) {
            countly.deviceId().changeWithoutMerge(trackingToken)
        } else {
            countly.deviceId().enableTemporaryIdMode()
        }

        // Lets CountlyActivityLifecycleCallbacks receive activity lifecycle events from the
        // application.
        application.registerActivityLifecycleCallbacks(CountlyActivityLifecycleCallbacks)

        return countly
    }

    override fun saveProperties() {
        // Sends the profile fields set through setProperty; those writes are not sent until this
        // is called.
        Countly.sharedInstance().userProfile().save()
    }

    override fun setProperty(key: String, value: String) {
        Countly.sharedInstance().userProfile().setProperty(key, value)
    }
}
