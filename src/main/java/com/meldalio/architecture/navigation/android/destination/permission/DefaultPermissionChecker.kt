/*
 * Answers permission queries by passing each permission's string value to the AndroidX compat
 * helpers.
 */
package com.meldalio.architecture.navigation.android.destination.permission

import android.app.Activity
import android.content.Context
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

public class DefaultPermissionChecker : PermissionChecker {

    /**
     * The platform returns an integer (granted or denied), which PermissionState.fromInt converts
     * into the library's state type.
     */
    override fun checkPermission(context: Context, permission: Permission): PermissionState {
        return PermissionState.fromInt(ContextCompat.checkSelfPermission(context, permission.value))
    }

    /**
     * Takes an Activity rather than a Context because the compat rationale call requires one.
     */
    override fun shouldShowRequestPermissionRationale(activity: Activity, permission: Permission): Boolean {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission.value)
    }
}
