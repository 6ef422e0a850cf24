package com.meldalio.core.android.util

import android.content.pm.PackageManager

/**
 * Utility that contains useful functions related to the [PackageManager].
 */
class PackageManagerChecker(private val packageManager: PackageManager) {
    /**
     * Check if the app corresponding to the given [appPackageName] is already installed on the device.
     */
    fun isAppInstalled(appPackageName: String): Boolean {
        return try {
            // Flags are 0 and the result is ignored; an unknown package throws rather than
            // returning null.
            packageManager.getApplicationInfo(appPackageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }
}
