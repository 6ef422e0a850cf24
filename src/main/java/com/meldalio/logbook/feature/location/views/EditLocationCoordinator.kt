/*
 * Runs the location-editing flow. On start it first routes through the location-access
 * coordinator, and whichever way that ends (granted, skipped or denied), it opens the edit screen.
 * The edit screen's callbacks feed back here: a chosen location goes to the caller's
 * onNewLocationSelected. Both choosing and cancelling finish the screen's location and set the
 * shared isEditLocationVisible flow back to false. If the screen asks for permissions again, the
 * access coordinator is reopened, and a denial there leads to an alert pointing to the phone
 * settings.
 */
package com.meldalio.logbook.feature.location.views

import com.meldalio.architecture.navigation.Animation
import com.meldalio.architecture.navigation.coordinator.Coordinator
import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination
import com.meldalio.architecture.navigation.internal.location.AssumableFutureLocation
import com.meldalio.architecture.navigation.location.attribute.setEnterAnimation
import com.meldalio.architecture.navigation.location.attribute.setExitAnimation
import com.meldalio.logbook.common.logentry.core.LogEntryLocation
import com.meldalio.logbook.common.os.permissions.appSettings
import com.meldalio.logbook.common.strings.R
import com.meldalio.ui.components.dialog.alert.AlertDialogData
import com.meldalio.ui.components.dialog.alert.buildAlertDialog
import com.meldalio.ui.components.dialog.alert.message
import com.meldalio.ui.components.dialog.alert.primaryButton
import com.meldalio.ui.components.dialog.alert.secondaryButton
import com.meldalio.ui.components.dialog.alert.title
import com.meldalio.ui.components.dialog.alert.navigation.AlertDialog
import com.meldalio.ui.components.dialog.alert.navigation.AlertDialogArgs

class EditLocationCoordinator(
    private val allowLocationAccess: CoordinatorDestination<AllowLocationAccessCoordinator, AllowLocationAccessCoordinator.Args>,
) : Coordinator<EditLocationDestinationArgs>() {

    /**
     * All three outcomes share one handler, so the edit screen opens whatever the user answered to
     * the access request.
     */
    override fun onStart() {
        super.onStart()
        navigator.goToInternal(
            destination = allowLocationAccess,
            futureLocation = AssumableFutureLocation(),
            args = AllowLocationAccessCoordinator.Args(
                onGranted = ::goToEditLocation,
                onSkipped = ::goToEditLocation,
                onDenied = ::goToEditLocation,
            ),
        )
    }

    private fun goToEditLocation() {
        // Each opening gets its own future location, and both the local callback and onCancel
        // capture it, so each finishes exactly the screen this call opened.
        val futureLocation = AssumableFutureLocation()

        fun onLocationSelected(location: LogEntryLocation) {
            args.onNewLocationSelected(location)
            finishEditLocation(futureLocation)
        }

        // Raised before navigating; finishEditLocation is the only place in this class that sets
        // it back to false.
        args.isEditLocationVisible.value = true
        futureLocation.setEnterAnimation(Animation.FADE)
        futureLocation.setExitAnimation(Animation.FADE)
        navigator.goToInternal(
            destination = EditLocationScreen,
            futureLocation = futureLocation,
            args = EditLocationScreen.Args(
                currentLocation = args.currentLocation,
                onNewLocation = ::onLocationSelected,
                onRequestLocationPermissions = ::openAllowLocationAccess,
                onCancel = {
                    finishEditLocation(futureLocation)
                },
            ),
        )
    }

    private fun finishEditLocation(futureLocation: AssumableFutureLocation) {
        futureLocation.finishLocation()
        args.isEditLocationVisible.value = false
    }

    /**
     * onLocationGranted is supplied by the edit screen, so a grant hands control back to it, while
     * a denial opens the settings alert instead.
     */
    private fun openAllowLocationAccess(onLocationGranted: () -> Unit) {
        val futureLocation = AssumableFutureLocation()

        navigator.goToInternal(
            destination = allowLocationAccess,
            futureLocation = futureLocation,
            args = AllowLocationAccessCoordinator.Args(
                onGranted = onLocationGranted,
                onDenied = ::showLocationAccessOffDialog,
            ),
        )
    }

    private fun showLocationAccessOffDialog() {
        val futureLocation = AssumableFutureLocation()
        navigator.goToInternal(
            destination = AlertDialog,
            futureLocation = futureLocation,
            args = AlertDialogArgs(
                data = buildAlertDialog {
                    title(R.string.gps_native_alert_permission_title)
                    message(R.string.gps_native_alert_permission_off_description)
                    primaryButton(R.string.phoneSettings) {
                        navigator.goTo(appSettings)
                    }
                    // Cancel finishes the future location created when this dialog was opened.
                    secondaryButton(R.string.Cancel, AlertDialogData.Button.Role.REGULAR) {
                        futureLocation.finishLocation()
                    }
                },
            ),
        )
    }
}
