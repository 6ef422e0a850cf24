/*
 * Runs the rationale check synchronously when the destination executes on a host. The target
 * location is marked active, each permission is queried against the host activity, the callback
 * receives the results, and then the location is finished at once. The location is stacked, and an
 * outside request to finish it is only logged.
 */
package com.meldalio.architecture.navigation.android.destination.permission

import com.meldalio.architecture.navigation.android.destination.AndroidDestinationProcessor
import com.meldalio.architecture.navigation.android.internal.checkNoCustomAnimationsSet
import com.meldalio.architecture.navigation.android.root.NavigationHost
import com.meldalio.architecture.navigation.debug.NavigationLog
import com.meldalio.architecture.navigation.internal.InternalNavigationApi
import com.meldalio.architecture.navigation.internal.destination.LocationMode
import com.meldalio.architecture.navigation.location.Location

@InternalNavigationApi
public class ShouldShowPermissionRationaleDestinationProcessor(
    private val permissionChecker: PermissionChecker
) : AndroidDestinationProcessor<ShouldShowPermissionRationaleArgs>() {

    override val locationMode: LocationMode
        get() = LocationMode.STACKED

    override fun onExecuteOnHost(
        params: AndroidDestinationProcessor.ExecutionParams<ShouldShowPermissionRationaleArgs>,
        host: NavigationHost
    ) {
        // Custom animations are checked for first, before any state on the location changes.
        checkNoCustomAnimationsSet("ShouldShowPermissionRationale", params.targetLocation)
        // Outside finish calls are routed to onFinishCalled, which only logs them.
        params.targetLocation.setFinishCalledListener(::onFinishCalled)
        params.targetLocation.setActive()

        val results = params.args.permissions.values.map { permission ->
            val shouldShowRationale =
                permissionChecker.shouldShowRequestPermissionRationale(
                    host.activity,
                    permission
                )
            ShouldShowPermissionRationaleResult(
                permission = permission,
                shouldShowRationale = shouldShowRationale
            )
        }
        // The callback runs before setFinished, so it sees the location while it is still active.
        params.args.onResult(results)
        params.targetLocation.setFinished()
    }

    private fun onFinishCalled(location: Location) {
        NavigationLog.navLog(this, NavigationLog.Event.LOCATION_NOT_FINISHABLE, location)
    }

    override fun getDebugName(args: ShouldShowPermissionRationaleArgs): String {
        return "ShouldShowPermissionRationale(${args.permissions})"
    }
}
