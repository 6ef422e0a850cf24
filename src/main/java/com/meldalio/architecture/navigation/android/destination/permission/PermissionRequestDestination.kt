package com.meldalio.architecture.navigation.android.destination.permission

/**
 * An empty permissions list counts as all granted and calls onGranted. A cancelled request ends in
 * onDenied unless everything was already granted.
 */
@Suppress("FunctionName")
public fun PermissionRequestArgs(
	/**
	 * Defines all [permissions] to request. Note that these are only requested if
	 * they have not been already granted.
	 */
	permissions: Permissions,

	/**
	 * Invoked if all permissions are granted; [onDenied] is invoked otherwise.
	 */
	onGranted: () -> Unit,
	onDenied: () -> Unit,

	) = PermissionRequestArgs(
	permissions = permissions,
	) { states ->
		if (states.allGranted) {
			onGranted()
		} else {
			onDenied()
		}
	}
