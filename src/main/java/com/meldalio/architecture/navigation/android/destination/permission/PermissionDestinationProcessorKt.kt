/*
 * Builds PermissionArgs that reduces the result to one question, whether all were granted, and
 * calls onGranted or onDenied.
 */
@file:JvmName("PermissionDestinationProcessorKt")

package com.meldalio.architecture.navigation.android.destination.permission

fun PermissionArgs(onGranted: () -> Unit, onDenied: () -> Unit) = PermissionArgs(
    onResult = { result ->
        if (result.allGranted) {
            onGranted()
        } else {
            onDenied()
        }
    }
)
