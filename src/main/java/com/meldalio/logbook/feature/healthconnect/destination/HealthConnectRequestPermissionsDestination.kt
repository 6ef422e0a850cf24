package com.meldalio.logbook.feature.healthconnect.destination

import com.meldalio.architecture.navigation.destination.Destination
import h6.PackageRequirement

object HealthConnectRequestPermissionsDestination : Destination<HealthConnectRequestPermissionsArgs> by Destination(
    PackageRequirement("com.google.android.apps.healthdata", 1),
    { args -> args.requestedPermissions },
    { grantedPermissions, args ->
        // All requested permissions must be granted to count as success
        if (grantedPermissions.containsAll(args.requestedPermissions)) {
            args.onPermissionGranted.invoke()
        } else {
            // Missing even one requested permission lands here. An empty requested set always
            // counts as granted, since containsAll of an empty set is true.
            args.onPermissionsDeclined.invoke()
        }
    }
)
