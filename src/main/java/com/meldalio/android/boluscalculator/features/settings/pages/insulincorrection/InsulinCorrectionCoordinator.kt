/*
 * Opens the insulin correction page as soon as the coordinator starts, giving it the coordinator's
 * own enter animation and two callbacks. The page uses these callbacks to show alert dialogs
 * through the same navigator. One is a warning with a single acknowledgement button. The other is
 * a reset confirmation that reports the user's choice back as a Boolean.
 */
package com.meldalio.android.boluscalculator.features.settings.pages.insulincorrection

import androidx.annotation.StringRes
import com.meldalio.android.boluscalculator.features.settings.AlertDialogDestination
import com.meldalio.architecture.navigation.coordinator.Coordinator
import com.meldalio.architecture.navigation.destination.EmptyDestinationArgs
import com.meldalio.architecture.navigation.internal.location.AssumableFutureLocation
import com.meldalio.architecture.navigation.location.Location
import com.meldalio.architecture.navigation.location.attribute.enterAnimation

class InsulinCorrectionCoordinator : Coordinator<EmptyDestinationArgs>() {

    override fun onStart() {
        super.onStart()
        // The Location returned by goToInsulinCorrection is not used here.
        goToInsulinCorrection()
    }

    private fun goToInsulinCorrection(): Location {
        val futureLocation = AssumableFutureLocation().apply {
            // Copies the enter animation from this coordinator's location so the page enters with
            // the same transition.
            enterAnimation = this@InsulinCorrectionCoordinator.location.enterAnimation
        }
        return navigator.goToInternal(
            InsulinCorrectionPageFragment,
            futureLocation,
            InsulinCorrectionPageFragment.Args(
                ::showWarningDialog,
                ::showResetDialog,
            )
        )
    }

    /**
     * Returns the dialog's Location to the page. The callback receives true for discard and false
     * for cancel.
     */
    private fun showResetDialog(buttonCallback: (Boolean) -> Unit): Location {
        return navigator.goToInternal(
            AlertDialogDestination,
            AssumableFutureLocation(),
            AlertDialogDestination.Args(insulinCorrectionResetDialogData(buttonCallback))
        )
    }

    /**
     * Unlike showResetDialog, this ignores the Location returned by goToInternal, so the caller
     * gets nothing back.
     */
    private fun showWarningDialog(
        @StringRes title: Int,
        message: CharSequence,
        buttonCallback: () -> Unit,
    ) {
        navigator.goToInternal(
            AlertDialogDestination,
            AssumableFutureLocation(),
            AlertDialogDestination.Args(
                insulinCorrectionWarningDialogData(
                    title,
                    message,
                    buttonCallback,
                )
            )
        )
    }
}
