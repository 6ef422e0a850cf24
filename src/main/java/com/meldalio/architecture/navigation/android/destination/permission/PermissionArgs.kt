package com.meldalio.architecture.navigation.android.destination.permission

import com.meldalio.architecture.navigation.destination.DestinationArgs

/**
 * Parameter [onShowRationale]: This callback is called with the denied permissions for which
 *                              a rationale should be shown.
 *                              If this callback is not specified, [onResult] is always called
 *                              with all permissions available within [PermissionStates], even if
 *                              the [PermissionResult]s contain a denied state.
 *
 * Parameter [onCancelled]: This callback is called when the permission request returns an empty result.
 *                          If it is not specified, [onResult] is called instead.
 *
 * Parameter [onResult]: This callback is called unless [onShowRationale] or [onCancelled] was called.
 *                       It provides the states for each requested permission.
 */
data class PermissionArgs internal constructor(
    val onShowRationale: ((permissions: List<Permission>) -> Unit)? = null,
    val onCancelled: (() -> Unit)? = null,
    val onResult: (PermissionStates) -> Unit,
) : DestinationArgs
