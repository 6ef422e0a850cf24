/*
 * Resolves a permission destination on a navigation host. It checks each requested permission and
 * reports at once when all are granted; otherwise it asks the helper fragment to request only the
 * denied ones. The request callback then takes exactly one path: cancellation, rationale or merged
 * result, and finishes the location afterwards. The location is set active before any callback can
 * run.
 */
package com.meldalio.architecture.navigation.android.destination.permission

import android.content.Context
import com.meldalio.architecture.navigation.android.destination.AndroidDestinationProcessor
import com.meldalio.architecture.navigation.android.internal.checkNoCustomAnimationsSet
import com.meldalio.architecture.navigation.android.internal.activitystart.Callback
import com.meldalio.architecture.navigation.android.internal.activitystart.StartActivityHelperFragment
import com.meldalio.architecture.navigation.android.root.NavigationHost
import com.meldalio.architecture.navigation.debug.NavigationLog
import com.meldalio.architecture.navigation.internal.destination.LocationMode

internal class PermissionDestinationProcessor(
    private val permissions: List<Permission>,
    internal val permissionChecker: PermissionChecker,
) : AndroidDestinationProcessor<PermissionArgs>() {

    /**
     * Builds one PermissionResult per requested permission, in list order, from the checker's
     * current state for each.
     */
    private fun generatePermissionStateResult(context: Context): PermissionStates {
        val permissionResults = permissions.map { permission ->
            val permissionState = permissionChecker.checkPermission(context, permission)
            PermissionResult(permission, permissionState)
        }
        return PermissionStates(permissionResults)
    }

    override fun getDebugName(args: PermissionArgs): String {
        return "Permission($permissions)"
    }

    override val locationMode: LocationMode get() = LocationMode.STACKED

    override fun onExecuteOnHost(
        params: AndroidDestinationProcessor.ExecutionParams<PermissionArgs>,
        host: NavigationHost,
    ) {
        val location = params.targetLocation
        val args = params.args
        checkNoCustomAnimationsSet("Permissions", location)

        // This location finishes itself; attempts to finish it from outside are only logged.
        location.setFinishCalledListener { location ->
            NavigationLog.navLog(this, NavigationLog.Event.LOCATION_NOT_FINISHABLE, location)
        }

        location.setActive() // Note that many setFinished() occur in this implementation

        // Returns immediately when all permissions are already granted.
        val permissionStates = this.generatePermissionStateResult(host.activity)
        // Example: if both requested permissions are already granted, onResult gets both, and no
        // fragment lookup or request happens.
        if (permissionStates.allGranted) {
            // Short circuiting, permission request is already completed!
            args.onResult(permissionStates)
            location.setFinished()
            return
        }

        val startActivityHelperFragment =
            StartActivityHelperFragment.getFrom(host.activity)

        // Only the denied permissions are requested
        val deniedPermissionResults = permissionStates.deniedPermissions

        // An empty result counts as cancellation only when onCancelled is set. Without it, an
        // empty result falls through to the else branch, where onResult gets the earlier states
        // merged with the empty result.
        val permissionResultCallback = Callback.PermissionResultCallback { permissionResult ->
            val doCancellationCleanup = permissionResult.isEmpty() && args.onCancelled != null
            if (doCancellationCleanup) {
                args.onCancelled?.invoke()
                location.setFinished()
            } else {
                // Continue once a navigation host is available.
                params.navigationHostHolder.runOrEnqueue { innerHost ->

                    // Collects the permissions the user denied for which a rationale should be shown.
                    val deniedPermissionsWithRationale =
                        permissionResult.deniedPermissions.filter { permission ->
                            permissionChecker.shouldShowRequestPermissionRationale(innerHost.activity, permission)
                        }

                    val showRationale = args.onShowRationale

                    // The rationale path needs both a denial that warrants a rationale and a set
                    // callback. Otherwise onResult is called even when permissions were denied.
                    if (deniedPermissionsWithRationale.isNotEmpty() && showRationale != null) {
                        showRationale.invoke(deniedPermissionsWithRationale)
                        location.setFinished()
                    } else {
                        // Take all previously granted and merge with the just granted ones!
                        val allPermissionsWithResult = permissionStates.merge(permissionResult)
                        args.onResult(allPermissionsWithResult)
                        location.setFinished()
                    }
                }
            }
        }

        // The denied permissions' values are passed as a vararg. The location stays active until a
        // callback branch finishes it.
        startActivityHelperFragment.requestPermissions(
            *deniedPermissionResults.map { it.value }.toTypedArray(),
            callback = permissionResultCallback
        )
    }
}
