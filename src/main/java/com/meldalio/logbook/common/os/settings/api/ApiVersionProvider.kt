package com.meldalio.logbook.common.os.settings.api

/**
 * Both levels are returned as plain integers.
 */
interface ApiVersionProvider {
    fun buildSdkVersion(): Int

    fun targetSdkVersion(): Int
}

/**
 * True on Android 10 (Q, API 29) and later, read from the provider so tests can set the level.
 */
fun isBuildVersionAtLeastQ(apiVersionProvider: ApiVersionProvider): Boolean =
    apiVersionProvider.buildSdkVersion() >= android.os.Build.VERSION_CODES.Q
