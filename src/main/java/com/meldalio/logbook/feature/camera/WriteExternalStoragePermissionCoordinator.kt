/*
 * Runs the write-storage permission flow as a navigation coordinator. onStart asks whether a
 * rationale is needed, then either shows an alert explaining it or goes straight to the system
 * request. The caller's Args supply onGranted and onDenied. The request destination reports its
 * outcome through them, while the dialog's Cancel button and dismissal call onDenied directly.
 * Both paths use the companion's single-permission set.
 */
package com.meldalio.logbook.feature.camera

import com.meldalio.architecture.navigation.android.destination.permission.PermissionRequest
import com.meldalio.architecture.navigation.android.destination.permission.PermissionRequestArgs
import com.meldalio.architecture.navigation.android.destination.permission.Permissions
import com.meldalio.architecture.navigation.android.destination.permission.ShouldShowPermissionRationale
import com.meldalio.architecture.navigation.android.destination.permission.ShouldShowPermissionRationaleArgs
import com.meldalio.architecture.navigation.coordinator.Coordinator
import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.architecture.navigation.internal.location.AssumableFutureLocation
import com.meldalio.logbook.common.strings.R
import com.meldalio.ui.components.dialog.alert.buildAlertDialog
import com.meldalio.ui.components.dialog.alert.message
import com.meldalio.ui.components.dialog.alert.primaryButton
import com.meldalio.ui.components.dialog.alert.secondaryButton
import com.meldalio.ui.components.dialog.alert.onCancel
import com.meldalio.ui.components.dialog.alert.navigation.AlertDialog
import com.meldalio.ui.components.dialog.alert.navigation.AlertDialogArgs

class WriteExternalStoragePermissionCoordinator :
    Coordinator<WriteExternalStoragePermissionCoordinator.Args>() {
    /**
     * onGranted is only forwarded to the request destination, while onDenied is also called
     * directly from the rationale dialog.
     */
    data class Args(
        val onGranted: () -> Unit,
        val onDenied: () -> Unit,
    ) : DestinationArgs

    override fun onStart() {
        // Show the rationale first if needed, otherwise request the permission directly.
        navigator.goToInternal(
            ShouldShowPermissionRationale,
            AssumableFutureLocation(),
            ShouldShowPermissionRationaleArgs(
                permissions,
                { goToShowRationale() },
                ::goToRequestPermission,
            ),
        )
    }

    /**
     * Reached from the rationale check or from the dialog's OK button, and the outcome comes back
     * through the Args callbacks.
     */
    private fun goToRequestPermission() {
        navigator.goToInternal(
            PermissionRequest,
            AssumableFutureLocation(),
            PermissionRequestArgs(permissions, args.onGranted, args.onDenied),
        )
    }

    /**
     * Declining here calls onDenied without the system request ever being shown.
     */
    private fun goToShowRationale() {
        navigator.goToInternal(
            AlertDialog,
            AssumableFutureLocation(),
            AlertDialogArgs(
                buildAlertDialog {
                    message(R.string.externalPhotoStoragePermissionRationale)
                    primaryButton(R.string.OK) { goToRequestPermission() }
                    secondaryButton(R.string.Cancel) { args.onDenied() }
                    // Dismissing the dialog counts as a denial, so the caller still hears back
                    // even when no button is pressed.
                    onCancel { args.onDenied() }
                }
            ),
        )
    }

    companion object {
        /**
         * The rationale check and the request both read this set, so they always act on the same
         * permission.
         */
        internal val permissions =
            Permissions(
                "android.permission.WRITE_EXTERNAL_STORAGE",
            )
    }
}
