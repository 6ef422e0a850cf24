/*
 * Runs the basal time block flow. On start it opens the settings fragment and gives it callbacks,
 * which the fragment calls to open the time block editor or a confirmation dialog. The coordinator
 * only navigates: saving, discarding and closing happen in callbacks supplied by the fragment or
 * by args. Each destination gets a fresh AssumableFutureLocation, except the settings screen. Its
 * location is kept so a back handler can be attached once the editor has been started.
 */
package com.meldalio.logbook.feature.basalsettings

import com.meldalio.architecture.navigation.coordinator.Coordinator
import com.meldalio.architecture.navigation.internal.location.AssumableFutureLocation
import com.meldalio.architecture.navigation.location.attribute.onBack
import com.meldalio.datatype.number.FixedPointNumber
import com.meldalio.logbook.common.strings.R as CommonR
import com.meldalio.ui.components.dialog.alert.buildAlertDialog
import com.meldalio.ui.components.dialog.alert.message
import com.meldalio.ui.components.dialog.alert.primaryButton
import com.meldalio.ui.components.dialog.alert.secondaryButton
import com.meldalio.ui.components.dialog.alert.title
import com.meldalio.ui.components.dialog.alert.navigation.AlertDialog
import com.meldalio.ui.components.dialog.alert.navigation.AlertDialogArgs
import com.meldalio.ui.components.timeblockmanagement.android.TBMArgs
import com.meldalio.ui.components.timeblockmanagement.android.TimeBlockManagementCoordinator
import com.meldalio.ui.components.timeblockmanagement.android.TimeBlockManagementStateHolder
import com.meldalio.ui.components.timeblockmanagement.android.format.TimeValueFormatter

class BasalTimeBlocksCoordinator(
    private val timeValueFormatter: TimeValueFormatter,
) : Coordinator<BasalTimeBlockManagementArgs>() {

    override fun onStart() {
        // Kept in a local so the onStartTimeBlockManagement lambda can later register onBack on
        // this same settings location.
        val location = AssumableFutureLocation()
        // onManual is wrapped in a lambda, so args is read only when the manual is requested.
        // close takes args.onDiscardChanges as it is when onStart runs.
        navigator.goToInternal(
            BasalSettingsFragment,
            location,
            BasalSettingsFragment.Args(
                onStartTimeBlockManagement = { stateHolder, onUserClose ->
                    startTimeBlockManagement(stateHolder)
                    // back navigation on the settings screen goes through the user-close callback
                    location.onBack {
                        onUserClose()
                    }
                },
                confirmClose = this::showCloseConfirmationDialog,
                confirmDiscard = this::showDiscardConfirmationDialog,
                onManual = { args.onManual() },
                close = args.onDiscardChanges,
            )
        )
    }

    /**
     * Opens the generic time block editor with the holder passed in by the fragment, so the editor
     * and the settings screen work on the same holder instance.
     */
    private fun startTimeBlockManagement(stateHolder: TimeBlockManagementStateHolder<FixedPointNumber>) {
        navigator.goToInternal(
            TimeBlockManagementCoordinator(timeValueFormatter),
            AssumableFutureLocation(),
            TBMArgs(stateHolder)
        )
    }

    /**
     * Shown when closing with changes. Save calls onSaveChanges and Discard calls
     * onDiscardChanges. Both callbacks come from the fragment, so the coordinator itself neither
     * saves nor discards.
     */
    private fun showCloseConfirmationDialog(
        onSaveChanges: () -> Unit,
        onDiscardChanges: () -> Unit,
    ) {
        navigator.goToInternal(
            AlertDialog,
            AssumableFutureLocation(),
            AlertDialogArgs(
                buildAlertDialog {
                    title(CommonR.string.saveBasalProfile)
                    message(CommonR.string.saveTimeBlockBody)
                    primaryButton(
                        CommonR.string.save,
                        action = onSaveChanges,
                    )
                    secondaryButton(
                        CommonR.string.discard,
                        action = onDiscardChanges,
                    )
                }
            ),
        )
    }

    /**
     * Asks before dropping an unsaved profile. Only the primary button runs the fragment's
     * onDiscardChanges.
     */
    private fun showDiscardConfirmationDialog(
        onDiscardChanges: () -> Unit,
    ) {
        navigator.goToInternal(
            AlertDialog,
            AssumableFutureLocation(),
            AlertDialogArgs(
                buildAlertDialog {
                    title(CommonR.string.unsavedBasalProfileHeadline)
                    message(CommonR.string.unsavedBasalProfileBody)
                    primaryButton(
                        CommonR.string.discard,
                        action = onDiscardChanges,
                    )
                    // Cancel has no action; dismissOnAction = true makes pressing it just close
                    // the dialog and keep the edits.
                    secondaryButton(
                        CommonR.string.cancel,
                        dismissOnAction = true,
                    )
                }
            ),
        )
    }
}
