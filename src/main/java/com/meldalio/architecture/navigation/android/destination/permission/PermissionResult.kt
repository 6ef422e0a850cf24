/*
 * Holds one permission's state and whether a rationale should be shown.
 */
package com.meldalio.architecture.navigation.android.destination.permission

public data class PermissionResult(
	val permission: Permission,
	val state: PermissionState,
	val shouldShowPermissionRationale: Boolean,
)
