package com.meldalio.architecture.navigation.android.destination.permission

import com.meldalio.architecture.navigation.destination.DestinationArgs

/**
 * Only onResult is required. If onCancelled is null, a cancelled request still reaches onResult
 * with the states read before requesting.
 */
public data class PermissionRequestArgs(
	/**
	 * Defines all [permissions] to request. Note that these are only requested if
	 * they have not been already granted.
	 */
	val permissions: Permissions,

	/**
	 * Callback that is invoked instead of [onResult] when the permission request
	 * returns no results (i.e. it was cancelled).
	 *
	 * If this callback is null in such a case, [onResult] is invoked instead.
	 */
	val onCancelled: (() -> Unit)? = null,

	/**
	 * Callback that reports whether or not the [permissions] are granted
	 */
	val onResult: (states: PermissionStates) -> Unit

) : DestinationArgs
