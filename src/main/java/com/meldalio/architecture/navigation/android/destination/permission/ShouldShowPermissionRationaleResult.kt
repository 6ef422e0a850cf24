/*
 * Pairs one checked permission with whether a rationale should be shown.
 */
package com.meldalio.architecture.navigation.android.destination.permission

public data class ShouldShowPermissionRationaleResult(
    val permission: Permission,
    val shouldShowRationale: Boolean,
)
