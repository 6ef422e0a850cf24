/*
 * Decides whether to show an explanation screen for location access or go straight to enabling
 * location, then drives a chain of internal navigations: that screen, an alert dialog offering the
 * system location settings, the settings screen, and the permission flow. onStart picks the
 * branch, and enableLocationServicesAndPermissions runs the permission step either at once or only
 * after the dialog and settings report services as on. Every outcome ends in one of the Args
 * callbacks. Services and permission state are read fresh from the location manager and permission
 * checks on each access, alongside the answer recorded in the store.
 */
package com.meldalio.logbook.feature.location.views

import com.meldalio.architecture.navigation.android.destination.permission.Permissions
import com.meldalio.architecture.navigation.coordinator.Coordinator
import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination
import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.architecture.navigation.internal.location.AssumableFutureLocation
import com.meldalio.logbook.common.os.permissions.CheckPermissionUseCase
import com.meldalio.logbook.common.os.permissions.location.LocationPermissionCoordinator
import com.meldalio.logbook.common.os.permissions.location.LocationPermissionDestinationArgs
import com.meldalio.logbook.common.strings.R
import com.meldalio.logbook.common.user.location.UserLocationUseCase
import com.meldalio.logbook.feature.location.navigation.LocationSettingsArgs
import com.meldalio.logbook.feature.location.navigation.LocationSettingsDestination
import com.meldalio.logbook.feature.location.store.AllowLocationAccessStore
import com.meldalio.ui.components.dialog.alert.AlertDialogData
import com.meldalio.ui.components.dialog.alert.buildAlertDialog
import com.meldalio.ui.components.dialog.alert.message
import com.meldalio.ui.components.dialog.alert.primaryButton
import com.meldalio.ui.components.dialog.alert.secondaryButton
import com.meldalio.ui.components.dialog.alert.title
import com.meldalio.ui.components.dialog.alert.navigation.AlertDialog
import com.meldalio.ui.components.dialog.alert.navigation.AlertDialogArgs

/**
 * Type of the injected destination that launches the permission coordinator.
 */
typealias LocationPermissionDestination =
        CoordinatorDestination<LocationPermissionCoordinator, LocationPermissionDestinationArgs>

class AllowLocationAccessCoordinator(
    private val allowLocationAccessStore: AllowLocationAccessStore,
    private val checkPermissionUseCase: CheckPermissionUseCase,
    private val locationPermission: LocationPermissionDestination,
    private val userLocationUserCase: UserLocationUseCase,
) : Coordinator<AllowLocationAccessCoordinator.Args>() {

    // Example: services on, permission missing and no stored answer leads to the explanation
    // screen; with a stored answer the same state skips the screen and goes straight into the
    // enable flow.
    override fun onStart() {
        if (shouldAskForLocationAccess) {
            goToAllowLocationAccessView()
        } else {
            enableLocationServicesAndPermissions()
        }
    }

    private fun goToAllowLocationAccessView() {
        // Each of the screen's three actions first finishes this location, then reports a skip,
        // continues into the enable flow, or reports a close.
        val location = AssumableFutureLocation()
        navigator.goToInternal(
            AllowLocationAccessScreen,
            location,
            AllowLocationAccessScreen.Args(
                {
                    location.finishLocation()
                    args.onSkipped()
                },
                {
                    location.finishLocation()
                    enableLocationServicesAndPermissions()
                },
                {
                    location.finishLocation()
                    args.onClosed()
                },
            ),
        )
    }

    // Asks to turn on location services first if they are off, then requests the permission if missing.
    private fun enableLocationServicesAndPermissions(
        onGranted: () -> Unit = { args.onGranted() },
        onDenied: () -> Unit = { args.onDenied() },
        onCancel: () -> Unit = { args.onClosed() },
    ) {
        // Kept as a deferred step so it can run now or later as the confirm action after the
        // settings round trip.
        val requestPermission: () -> Unit = {
            if (!isLocationPermissionGiven) {
                goToLocationPermission(onGranted, onDenied)
            } else {
                onGranted()
            }
        }
        // When services are off the method stops here, and the permission step only runs if the
        // user comes back from settings with services on; otherwise onCancel fires.
        if (!locationServicesEnabled) {
            showLocationServicesDialog(requestPermission, onCancel)
            return
        }
        requestPermission()
    }

    // True only when services or permission are missing and the store holds no earlier answer.
    private val shouldAskForLocationAccess get() =
        (!locationServicesEnabled || !isLocationPermissionGiven) &&
            !allowLocationAccessStore.isAnswerToLocationAccessGiven()

    // onDenied defaults to doing nothing, so callers that pass only onGranted get no callback when
    // the permission is refused.
    private fun goToLocationPermission(
        onGranted: () -> Unit,
        onDenied: () -> Unit = { }
    ) = navigator.goToInternal(
        locationPermission,
        AssumableFutureLocation(),
        LocationPermissionDestinationArgs(
            onAnyLocationPermissionGranted = { onGranted() },
            onNoLocationPermissionGranted = onDenied,
        )
    )

    // The enabled state is read when the settings screen reports back, not when it is opened, so
    // it reflects what the user changed there.
    private fun goToLocationSettings(onResult: (Boolean) -> Unit) = navigator.goToInternal(
        LocationSettingsDestination,
        AssumableFutureLocation(),
        LocationSettingsArgs({ onResult(locationServicesEnabled) }),
    )

    private fun showLocationServicesDialog(
        onConfirm: () -> Unit,
        onCancel: () -> Unit,
    ) = navigator.goToInternal(
        AlertDialog,
        AssumableFutureLocation(),
        AlertDialogArgs(
            buildAlertDialog {
                // The primary button opens settings and continues to onConfirm only if services
                // are now on; the secondary button cancels directly.
                title(R.string.connections_permissions_button_location_enable)
                message(R.string.gps_native_alert_location_services_description)
                primaryButton(R.string.phoneSettings) {
                    goToLocationSettings { isEnabled ->
                        if (isEnabled) onConfirm() else onCancel()
                    }
                }
                secondaryButton(R.string.Cancel, AlertDialogData.Button.Role.REGULAR) { onCancel() }
            }
        )
    )

    // True when at least one of fine or coarse location is granted; for example, coarse alone is
    // enough.
    private val isLocationPermissionGiven: Boolean
        get() = Permissions(
            "android.permission.ACCESS_FINE_LOCATION",
            "android.permission.ACCESS_COARSE_LOCATION",
        ).values.filter { permission ->
            checkPermissionUseCase(permission.value)
        }.any()

    private val locationServicesEnabled get() =
        userLocationUserCase.locationManager().isLocationEnabled

    // Granted and denied must be supplied, while skipped and closed default to doing nothing.
    data class Args(
        val onGranted: () -> Unit,
        val onDenied: () -> Unit,
        val onSkipped: () -> Unit = {},
        val onClosed: () -> Unit = {},
    ) : DestinationArgs

}
