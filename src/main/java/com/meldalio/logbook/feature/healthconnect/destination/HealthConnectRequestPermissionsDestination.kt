/*
 * Launches the Health Connect permission request contract with the caller's permission set, then
 * compares what was granted against that set to pick one of two callbacks.
 */
package com.meldalio.logbook.feature.healthconnect.destination

import com.meldalio.architecture.navigation.destination.Destination
import androidx.health.connect.client.contracts.HealthPermissionsRequestContract

object HealthConnectRequestPermissionsDestination : Destination<HealthConnectRequestPermissionsArgs> by Destination(
    HealthPermissionsRequestContract("com.google.android.apps.healthdata"),
    { args -> args.requestedPermissions },
    { grantedPermissions, args ->
        // All requested permissions must be granted to count as success
        if (grantedPermissions.containsAll(args.requestedPermissions)) {
            args.onPermissionGranted.invoke()
        } else {
            // Partial grants land here too, so granting two of three requested permissions still
            // counts as declined.
            args.onPermissionsDeclined.invoke()
        }
    }
)
