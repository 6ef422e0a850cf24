package com.meldalio.architecture.navigation.android.destination.permission

import android.app.Activity
import android.content.Context

/**
 * Checks the state of a permission and whether a rationale should be shown for it.
 */
public interface PermissionChecker {
	/**
	 * Takes a Context, while the rationale check needs an Activity. The processor passes the host
	 * activity to both.
	 */
	public fun checkPermission(context: Context, permission: Permission): PermissionState

	public fun shouldShowRequestPermissionRationale(activity: Activity, permission: Permission): Boolean
}
