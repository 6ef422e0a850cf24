/*
 * Renders ClientInfo as a client-details string and as a user-agent string.
 */
@file:JvmName("ClientInfoKt")

package com.meldalio.logbook.common.network.factory.model

internal fun ClientInfo.toClientDetails(): String {
    return "$appPlatform / $appPackageName / $appVersion / $appVersionThreeGranularity / $deviceIdentifier"
}

internal fun ClientInfo.toUserAgent(): String {
    // "1.2.3(45)" becomes "1.2.3/45", which gives "ExampleApp/1.2.3/45 (model; release)".
    val appVersion = appVersionThreeGranularity
        .replace("(", "/")
        .replace(")", "")

    return "$appName/$appVersion ($deviceModelIdentifier; $systemVersionRelease)"
}
