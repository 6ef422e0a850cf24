/*
 * Obtains at least one location permission for the caller and reports the outcome through the
 * callbacks held in args. onStart first checks the current grants. If none are granted, it
 * navigates to the rationale check, which leads either to an alert whose OK button asks for the
 * permissions or straight to the permission request. Request results are reduced to the granted
 * list before the success callback runs. Cancelling, or ending with nothing granted, calls the
 * optional no-permission callback.
 */
package com.meldalio.logbook.common.os.permissions.location

import com.meldalio.architecture.navigation.android.destination.permission.Permission
import com.meldalio.architecture.navigation.android.destination.permission.PermissionRequest
import com.meldalio.architecture.navigation.android.destination.permission.PermissionRequestArgs
import com.meldalio.architecture.navigation.android.destination.permission.PermissionState
import com.meldalio.architecture.navigation.android.destination.permission.PermissionStates
import com.meldalio.architecture.navigation.android.destination.permission.Permissions
import com.meldalio.architecture.navigation.android.destination.permission.ShouldShowPermissionRationale
import com.meldalio.architecture.navigation.android.destination.permission.ShouldShowPermissionRationaleArgs
import com.meldalio.architecture.navigation.coordinator.Coordinator
import com.meldalio.logbook.common.os.permissions.CheckPermissionUseCase
import com.meldalio.logbook.common.strings.R
import com.meldalio.ui.components.dialog.alert.AlertDialogData
import com.meldalio.ui.components.dialog.alert.buildAlertDialog
import com.meldalio.ui.components.dialog.alert.message
import com.meldalio.ui.components.dialog.alert.primaryButton
import com.meldalio.ui.components.dialog.alert.secondaryButton
import com.meldalio.ui.components.dialog.alert.navigation.AlertDialog
import com.meldalio.ui.components.dialog.alert.navigation.AlertDialogArgs

class LocationPermissionCoordinator(
    private val checkPermissionUseCase: CheckPermissionUseCase,
) : Coordinator<LocationPermissionDestinationArgs>() {

    /**
     * Fine and coarse are handled as one set, so granting either counts as success: both grant
     * checks below only require a non-empty list.
     */
    private val locationPermissions = Permissions(
        "android.permission.ACCESS_FINE_LOCATION",
        "android.permission.ACCESS_COARSE_LOCATION",
    )

    override fun onStart() {
        // Example: if only coarse is already granted, this list holds just coarse, and
        // onAnyLocationPermissionGranted receives it without any prompt or dialog.
        val grantedPermissions = locationPermissions.values.filter { checkPermissionUseCase(it.value) }
        if (grantedPermissions.isNotEmpty()) {
            args.onAnyLocationPermissionGranted(grantedPermissions)
        } else {
            // Either explain why the permission is needed first, or ask for it directly
            navigator.goTo(
                ShouldShowPermissionRationale,
                ShouldShowPermissionRationaleArgs(
                    locationPermissions,
                    ::showRationaleOnStart,
                    ::requestPermissionOnStart,
                ),
            )
        }
    }

    /**
     * onNoPermission is nullable with a default, so when it is omitted a cancelled or empty result
     * reports nothing to the caller.
     */
    private fun requestLocationPermission(onAnyPermission: (List<Permission>) -> Unit, onNoPermission: (() -> Unit)? = null) {
        navigator.goTo(
            PermissionRequest,
            PermissionRequestArgs(
                locationPermissions,
                { onNoPermission?.invoke() },
                filterGrantedPermissions(
                    onAnyPermission = onAnyPermission,
                    onNoPermission = onNoPermission,
                ),
            ),
        )
    }

    /**
     * The dialog's buttons carry the same two callbacks forward, so the final result still reaches
     * whoever started the flow.
     */
    private fun showLocationPermissionRationale(onAnyPermission: (List<Permission>) -> Unit, onNoPermission: (() -> Unit)? = null) {
        navigator.goTo(
            AlertDialog,
            AlertDialogArgs(buildAlertDialog(buildRationaleDialog(onAnyPermission, onNoPermission))),
        )
    }

    /**
     * Passed as a method reference to the rationale check. It forwards the callbacks from args so
     * the request reports back to this coordinator's caller.
     */
    private fun requestPermissionOnStart() {
        requestLocationPermission(args.onAnyLocationPermissionGranted, args.onNoLocationPermissionGranted)
    }

    private fun showRationaleOnStart(permissions: List<Permission>) {
        showLocationPermissionRationale(args.onAnyLocationPermissionGranted, args.onNoLocationPermissionGranted)
    }

    /**
     * Returns a handler for the request result instead of acting now. Example: fine DENIED and
     * coarse GRANTED yields [coarse] and calls onAnyPermission. Every entry not GRANTED yields an
     * empty list, which calls onNoPermission if it is present.
     */
    private fun filterGrantedPermissions(
        onAnyPermission: (List<Permission>) -> Unit,
        onNoPermission: (() -> Unit)?,
    ): (PermissionStates) -> Unit {
        return {
            val grantedPermissions = it.permissions
                .filter { it.state == PermissionState.GRANTED }
                .map { it.permission }
            if (grantedPermissions.isNotEmpty()) {
                onAnyPermission(grantedPermissions)
            } else {
                onNoPermission?.invoke()
            }
        }
    }

    /**
     * Builds the dialog content as a receiver lambda for buildAlertDialog. OK re-enters the
     * request with unchanged callbacks, and Cancel ends the flow through onNoPermission.
     */
    private fun buildRationaleDialog(
        onAnyPermission: (List<Permission>) -> Unit,
        onNoPermission: (() -> Unit)?,
    ): (AlertDialogData.() -> Unit) {
        return {
            message(R.string.errorPermissionLocationAuto)
            primaryButton(R.string.OK) { requestLocationPermission(onAnyPermission, onNoPermission) }
            secondaryButton(R.string.Cancel) { invokeRationaleCancelCallback(onNoPermission) }
        }
    }

    private fun requestPermissionFromRationale(onAnyPermission: (List<Permission>) -> Unit) {
        requestLocationPermission(onAnyPermission)
    }

    private fun invokeRationaleCancelCallback(onNoPermission: (() -> Unit)?) {
        onNoPermission?.invoke()
    }
}
