/*
 * Lists the permissions this app's own package requests, choosing the PackageInfoFlags overload on
 * Android 13 and later and the int-flag overload before that.
 */
@file:JvmName("HasCameraPermissionDeclaredButNotGrantedUseCaseKt")

package com.meldalio.logbook.feature.camera

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

/**
 * Null requestedPermissions becomes an empty array, so callers can call contains without a null
 * check.
 */
internal fun Context.getPermissionsDeclaredInManifests() = (
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        packageManager.getPackageInfo(
            packageName,
            PackageManager.PackageInfoFlags.of(PackageManager.GET_PERMISSIONS.toLong())
        )
    } else {
        @Suppress("DEPRECATION")
        packageManager.getPackageInfo(packageName, PackageManager.GET_PERMISSIONS)
    }
    ).requestedPermissions ?: emptyArray()
