/*
 * Runs the camera permission flow as a coordinator. On start it asks whether a rationale should be
 * shown, passing two callbacks: the first opens an explanatory alert and the second goes straight
 * to the system request. The outcome reaches the caller only through the onGranted and onDenied
 * callbacks in Args.
 */
package com.meldalio.logbook.feature.camera

import android.Manifest
import com.meldalio.architecture.navigation.android.destination.permission.PermissionRequest
import com.meldalio.architecture.navigation.android.destination.permission.PermissionRequestArgs
import com.meldalio.architecture.navigation.android.destination.permission.Permissions
import com.meldalio.architecture.navigation.android.destination.permission.ShouldShowPermissionRationale
import com.meldalio.architecture.navigation.android.destination.permission.ShouldShowPermissionRationaleArgs
import com.meldalio.architecture.navigation.coordinator.Coordinator
import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.logbook.common.strings.R
import com.meldalio.ui.components.dialog.alert.buildAlertDialog
import com.meldalio.ui.components.dialog.alert.message
import com.meldalio.ui.components.dialog.alert.onCancel
import com.meldalio.ui.components.dialog.alert.primaryButton
import com.meldalio.ui.components.dialog.alert.secondaryButton
import com.meldalio.ui.components.dialog.alert.title
import com.meldalio.ui.components.dialog.alert.navigation.AlertDialog
import com.meldalio.ui.components.dialog.alert.navigation.AlertDialogArgs

class CameraPermissionCoordinator :
    Coordinator<CameraPermissionCoordinator.Args>() {

    companion object {
        /**
         * Companion-held and internal, so this one-permission set is shared by every instance and
         * visible across the module.
         */
        internal val permissions: Permissions = Permissions(Manifest.permission.CAMERA)
    }

    /**
     * onGranted is only handed on to the request destination, while onDenied is also called by the
     * rationale dialog.
     */
    data class Args(
        val onGranted: () -> Unit,
        val onDenied: () -> Unit
    ) : DestinationArgs

    override fun onStart() {
        navigator.goTo(
            ShouldShowPermissionRationale,
            ShouldShowPermissionRationaleArgs(
                permissions,
                { goToShowRationale() },
                ::goToRequestPermission
            )
        )
    }

    /**
     * Reached from the rationale check and from the dialog's primary button.
     */
    private fun goToRequestPermission() {
        navigator.goTo(
            PermissionRequest,
            PermissionRequestArgs(permissions, args.onGranted, args.onDenied)
        )
    }

    /**
     * The secondary button and cancelling both call onDenied without ever asking the system, so
     * denial can be reported before any request.
     */
    private fun goToShowRationale() {
        navigator.goTo(
            AlertDialog,
            AlertDialogArgs(
                buildAlertDialog {
                    title(R.string.allowCameraAccess)
                    message(R.string.errorCameraAccessDenied)
                    primaryButton(R.string.OK) { goToRequestPermission() }
                    secondaryButton(R.string.Cancel) { args.onDenied() }
                    onCancel { args.onDenied() }
                }
            )
        )
    }
}
