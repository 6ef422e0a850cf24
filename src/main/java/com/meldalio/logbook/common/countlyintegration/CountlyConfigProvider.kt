package com.meldalio.logbook.common.countlyintegration

import com.meldalio.buildconfig.AppBuildConfig
import javax.inject.Inject

/**
 * Hands out the Countly app key, server address and salt. They are not in the code: each comes from
 * a setting of the machine the app runs on (the system properties countly.url, countly.appKey and
 * countly.salt), the server address defaulting to this machine. Without an app key Countly's init
 * refuses to start.
 */
class CountlyConfigProvider @Inject constructor(
    private val buildConfig: AppBuildConfig,
) {
    val config: Config
        get() = Config(
            appKey = System.getProperty(APP_KEY_PROPERTY, ""),
            url = System.getProperty(URL_PROPERTY, DEFAULT_URL),
            salt = System.getProperty(SALT_PROPERTY, ""),
        )

    data class Config(
        val appKey: String,
        val url: String,
        val salt: String,
    )

    companion object {
        const val APP_KEY_PROPERTY = "countly.appKey"
        const val URL_PROPERTY = "countly.url"
        const val SALT_PROPERTY = "countly.salt"
        const val DEFAULT_URL = "http://127.0.0.1"
    }
}
