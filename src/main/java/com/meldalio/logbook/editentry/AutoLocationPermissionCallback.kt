/*
 * Once permissions are reported as fulfilled, starts a location lookup through the activity's
 * geoUtil without checking which permissions were granted.
 */
package com.meldalio.logbook.editentry

import com.meldalio.architecture.navigation.android.destination.permission.Permission

internal class AutoLocationPermissionCallback(private val activity: EditEntryActivity): (List<Permission>) -> Unit {
    override fun invoke(fulfilledPermissions: List<Permission>) {
        activity.geoUtil.findLocation()
    }
}
