/*
 * Holds app and device identity. Platform, app name and version fall back to fixed defaults, and
 * every other field must be supplied.
 */
package com.meldalio.logbook.common.network.factory.model

data class ClientInfo(
    val appPlatform: String = "ANDROID",
    val appName: String = "ExampleApp",
    val appPackageName: String,
    val appVersion: String = "V2",
    val appVersionThreeGranularity: String,
    val fullVersionName: String,
    val deviceManufacturer: String,
    val deviceIdentifier: String,
    val deviceModelIdentifier: String,
    val systemVersionRelease: String,
)
