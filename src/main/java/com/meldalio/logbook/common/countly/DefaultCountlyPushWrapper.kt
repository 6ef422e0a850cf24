/*
 * Implements CountlyPushWrapper by forwarding each call to the static CountlyPush entry points,
 * using the injected Application and build config. Only init adds logic: it picks the messaging
 * mode from the build type.
 */
package com.meldalio.logbook.common.countly

import android.app.Application

import com.meldalio.buildconfig.AppBuildConfig
import com.meldalio.buildconfig.BuildType

import javax.inject.Inject

import ly.count.android.sdk.Countly
import ly.count.android.sdk.messaging.CountlyPush

class DefaultCountlyPushWrapper @Inject constructor(
    private val application: Application,
    private val buildConfig: AppBuildConfig,
) : CountlyPushWrapper {

    override fun init() {
        // Debug builds use test mode, while alpha and release both use production. Because this
        // when is an expression, it must cover every BuildType, so adding a build type stops
        // compilation until it is mapped here.
        val countlyMode = when (buildConfig.buildType) {
            BuildType.DEBUG -> Countly.CountlyMessagingMode.TEST
            BuildType.ALPHA,
            BuildType.RELEASE,
            -> Countly.CountlyMessagingMode.PRODUCTION
        }
        CountlyPush.init(application, countlyMode)
    }

    override fun onTokenRefresh(token: String) {
        CountlyPush.onTokenRefresh(token)
    }

    override fun decodeMessage(data: Map<String, String>): CountlyPushWrapper.Message? =
        CountlyPush.decodeMessage(data)?.let {
            CountlyPushWrapper.Message(it.title(), it.message())
        }
}
