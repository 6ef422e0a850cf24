package com.meldalio.android

import android.content.Context
import android.os.Build

/**
 * Stores some information about the application and device

 * @param context Android Context to use
 * @param versionName Name of the application version
 */

class ClientInfo(context: Context, versionName: String) {

    /**
     * The identifier of the application (its package name).
     */
    val appIdentifier: String

    /**
     * The identifier of the application version
     */
    val appVersionIdentifier: String

    /**
     * the platform type always "ANDROID" in this case
     */
    val appPlatform: String = "ANDROID"

    /**
     * the device identifier
     */
    val deviceIdentifier: String

    /**
     * the version, always "V2"
     */
    val appVersion: String = "V2"

    init {
        // Flags 0 fetch only basic package info; the name read below matches context.packageName.
        val pm = context.packageManager.getPackageInfo(context.packageName, 0)
        this.appIdentifier = pm.packageName
        this.appVersionIdentifier = versionName
        // Build.DEVICE names the device model, so it is shared by every unit of that model.
        this.deviceIdentifier = Build.DEVICE
    }
}
