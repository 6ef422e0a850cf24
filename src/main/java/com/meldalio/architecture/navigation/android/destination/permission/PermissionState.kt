/*
 * Maps PackageManager integer check results onto two states; fromInt throws
 * IllegalArgumentException for any value other than PERMISSION_GRANTED or PERMISSION_DENIED.
 */
package com.meldalio.architecture.navigation.android.destination.permission

import android.content.pm.PackageManager.PERMISSION_DENIED
import android.content.pm.PackageManager.PERMISSION_GRANTED

public enum class PermissionState {
	GRANTED,
	DENIED,

	;

	public companion object {
		public fun fromInt(packageManagerInt: Int): PermissionState = when (packageManagerInt) {
			PERMISSION_GRANTED -> GRANTED
			PERMISSION_DENIED -> DENIED
			else -> throw IllegalArgumentException("Invalid permission state value: $packageManagerInt")
		}
	}
}
