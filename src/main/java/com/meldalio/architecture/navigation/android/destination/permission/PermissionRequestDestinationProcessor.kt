/*
 * Requests runtime permissions as a stacked destination. On execution it marks the location
 * active, then reads each permission's state and rationale flag through the PermissionChecker. If
 * every permission is already granted, it reports the states at once and finishes. Otherwise it
 * asks a helper fragment to request only the denied permissions. When that request returns, it
 * merges the returned results into the initial states, reports them through the args callbacks and
 * finishes the location.
 */
package com.meldalio.architecture.navigation.android.destination.permission

import android.app.Activity

import com.meldalio.architecture.navigation.android.destination.AndroidDestinationProcessor
import com.meldalio.architecture.navigation.android.internal.checkNoCustomAnimationsSet
import com.meldalio.architecture.navigation.android.internal.activitystart.Callback
import com.meldalio.architecture.navigation.android.internal.activitystart.StartActivityHelperFragment
import com.meldalio.architecture.navigation.android.root.NavigationHost
import com.meldalio.architecture.navigation.debug.NavigationLog
import com.meldalio.architecture.navigation.internal.InternalNavigationApi
import com.meldalio.architecture.navigation.internal.destination.LocationMode
import com.meldalio.architecture.navigation.location.Location

@InternalNavigationApi
public class PermissionRequestDestinationProcessor constructor(
	private val permissionChecker: PermissionChecker,
) : AndroidDestinationProcessor<PermissionRequestArgs>() {
	override val locationMode: LocationMode
		get() = LocationMode.STACKED

	private fun generatePermissionStateResult(
		activity: Activity,
		permissions: Permissions,
	): PermissionStates = PermissionStates(
		permissions.values.map { permission ->
			PermissionResult(
				permission = permission,
				state = permissionChecker.checkPermission(activity, permission),
				shouldShowPermissionRationale = permissionChecker
					.shouldShowRequestPermissionRationale(activity, permission)
			)
		}
	)

	override fun onExecuteOnHost(params: ExecutionParams<PermissionRequestArgs>, host: NavigationHost) =
		params.executeOnHost(host)

	private fun ExecutionParams<PermissionRequestArgs>.executeOnHost(host: NavigationHost) {
		checkNoCustomAnimationsSet("Permissions", targetLocation)
		// The listener only logs LOCATION_NOT_FINISHABLE when finish is called on this location;
		// the location itself ends through the setFinished calls below.
		targetLocation.setFinishCalledListener { location: Location ->
			NavigationLog.navLog(
				this@PermissionRequestDestinationProcessor,
				NavigationLog.Event.LOCATION_NOT_FINISHABLE,
				location
			)
		}
		targetLocation.setActive()

		// Each rationale flag here is read before any request is made.
		val permissionStatus = generatePermissionStateResult(host.activity, args.permissions)

		if (permissionStatus.allGranted) {
			args.onResult(permissionStatus)
			targetLocation.setFinished()
		} else {
			// Only DENIED entries are requested. For example, with A granted and B denied, only B
			// is asked for, and the later merge keeps A's earlier result.
			StartActivityHelperFragment
				.getFrom(host.activity)
				.requestPermissions(
					permissions = permissionStatus
						.deniedPermissions
						.map { it.value }
						.toTypedArray(),
					callback = Callback.PermissionResultCallback { permissionResult ->
						if (permissionResult.isEmpty() && args.onCancelled != null) {
							args.onCancelled?.invoke()
							// The `onResult` callback is not invoked in this case.
							targetLocation.setFinished()
						} else {
							// Also reached for an empty result when onCancelled is null; merging
							// an empty result changes nothing, so onResult then receives the
							// initial states, including their denied entries.
							val resultPermissionStatus = permissionStatus
								.merge(permissionResult)

							args.onResult(resultPermissionStatus)
							targetLocation.setFinished()
						}
					}
				)
		}
	}

	/**
	 * The debug name embeds the requested permissions, e.g. "Permission(A, B)" if Permissions
	 * prints them that way.
	 */
	override fun getDebugName(args: PermissionRequestArgs): String = "Permission(${args.permissions})"
}
