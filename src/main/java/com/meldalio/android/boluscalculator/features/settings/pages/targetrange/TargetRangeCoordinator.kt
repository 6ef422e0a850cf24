/*
 * Runs the blood glucose target range settings page. On start it opens the page and gives it two
 * callbacks that open dialogs for it. For the range picker, the page supplies the current range,
 * picker data and its own cancel and save handlers, and the coordinator only wraps these for the
 * shared value picker. The reset callback likewise passes the page's Boolean onSave handler into
 * the reset alert's data, so saving and cancelling stay with the page.
 */
package com.meldalio.android.boluscalculator.features.settings.pages.targetrange

import com.meldalio.android.boluscalculator.common.settings.api.model.BloodGlucoseTargetRange
import com.meldalio.android.boluscalculator.features.settings.AlertDialogDestination
import com.meldalio.android.boluscalculator.features.settings.ValuePickerDestination
import com.meldalio.architecture.navigation.coordinator.Coordinator
import com.meldalio.architecture.navigation.destination.EmptyDestinationArgs
import com.meldalio.architecture.navigation.internal.location.AssumableFutureLocation
import com.meldalio.architecture.navigation.location.Location
import com.meldalio.architecture.navigation.location.attribute.enterAnimation

class TargetRangeCoordinator : Coordinator<EmptyDestinationArgs>() {

    override fun onStart() {
        super.onStart()
        goToTargetRange()
    }

    // The target range page enters with the same animation as this coordinator's location.
    private fun goToTargetRange(): Location =
        navigator.goToInternal(
            TargetRangePageFragment,
            AssumableFutureLocation().also { it.enterAnimation = location.enterAnimation },
            TargetRangePageFragment.Args(
                onTargetRangeClick = this::showRangePickerDialog,
                onReset = this::showResetDialog,
            ),
        )

    private fun showRangePickerDialog(
        range: BloodGlucoseTargetRange,
        data: TargetRangePickerData,
        onCancel: () -> Unit,
        onSave: (BloodGlucoseTargetRange) -> Unit,
    ) {
        // All four parameters go unchanged to targetRangePickerDialogData, and the picker opens at
        // a fresh location without the page's enter animation.
        navigator.goToInternal(
            ValuePickerDestination,
            AssumableFutureLocation(),
            ValuePickerDestination.Args(
                pickerData = targetRangePickerDialogData(
                    range,
                    data,
                    onCancel,
                    onSave,
                ),
            ),
        )
    }

    private fun showResetDialog(onSave: (Boolean) -> Unit): Location =
        navigator.goToInternal(
            AlertDialogDestination,
            AssumableFutureLocation(),
            AlertDialogDestination.Args(targetRangeResetDialogData(onSave)),
        )
}
