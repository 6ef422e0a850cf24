/*
 * Holds an ordered list of per-permission results and answers aggregate questions about it. The
 * request processor builds one from checker results, then merges the request callback's results
 * into it. Equality and hash depend only on the list.
 */
package com.meldalio.architecture.navigation.android.destination.permission

import com.meldalio.architecture.navigation.android.destination.permission.PermissionState.DENIED
import com.meldalio.architecture.navigation.android.destination.permission.PermissionState.GRANTED

public class PermissionStates constructor(
	public val permissions: List<PermissionResult>,
) {
	public val allGranted: Boolean
		get() = if (permissions.isEmpty()) {
			true
		} else {
			permissions.all { it.state == GRANTED }
		}

	/**
	 * Keeps list order and includes only DENIED entries.
	 */
	public val deniedPermissions: List<Permission>
		get() = permissions
			.filter { it.state == DENIED }
			.map { it.permission }

	/**
	 * Returns the first match if a permission appears more than once; an absent permission throws
	 * IllegalStateException through error.
	 */
	public fun get(permission: Permission): PermissionResult = permissions.firstOrNull { it.permission == permission }
		?: error(
			"""Permission not found.
				|permission: $permission
				|all requested permissions: $permissions""".trimMargin()
		)

	/**
	 * Replaces the results of permissions contained in [other] and appends
	 * the results of permissions that are not present yet.
	 */
	internal fun merge(other: PermissionStates): PermissionStates {
		// toMutableList copies, so the receiver is unchanged. For example, [A denied, B granted]
		// merged with [A granted, C denied] gives [A granted, B granted, C denied]: matched
		// entries keep their position and new ones are appended.
		val permissions = permissions.toMutableList().apply {
			other.permissions.forEach { permission ->
				indexOfFirst { it.permission == permission.permission }
					.let { if (it >= 0) set(it, permission) else add(permission) }
			}
		}
		return PermissionStates(permissions)
	}

	internal fun isEmpty(): Boolean = permissions.isEmpty()

	/**
	 * Prints entries as, e.g., "A: GRANTED, B: DENIED".
	 */
	override fun toString(): String = permissions.joinToString { "${it.permission}: ${it.state}" }

	override fun equals(other: Any?): Boolean {
		if (other == null) return false
		if (other !is PermissionStates) return false
		return other.permissions == permissions
	}

	override fun hashCode(): Int = permissions.hashCode()
}
