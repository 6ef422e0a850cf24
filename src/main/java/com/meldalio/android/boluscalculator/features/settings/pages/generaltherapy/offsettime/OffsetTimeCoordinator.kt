/*
 * Runs the offset-time settings flow: on start it opens the offset-time screen with the current
 * location's animations and three callbacks. Those callbacks open a time-picker sheet, a reset
 * confirmation dialog or an explanation screen. The picker reports chosen minutes, or null on
 * cancel, back through the caller's onTimePicked.
 */
package com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.offsettime

import com.meldalio.android.boluscalculator.features.settings.AlertDialogDestination
import com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.TimePickerSheetFragment
import com.meldalio.architecture.navigation.coordinator.Coordinator
import com.meldalio.architecture.navigation.destination.EmptyDestinationArgs
import com.meldalio.architecture.navigation.internal.location.AssumableFutureLocation
import com.meldalio.architecture.navigation.location.attribute.enterAnimation
import com.meldalio.architecture.navigation.location.attribute.exitAnimation

class OffsetTimeCoordinator : Coordinator<EmptyDestinationArgs>() {

    override fun onStart() {
        super.onStart()
        goToOffsetTime()
    }

    /**
     * Both animations are copied before navigating, so the offset-time screen enters and exits the
     * same way this coordinator's location does.
     */
    private fun goToOffsetTime() = navigator.goToInternal(
        OffsetTimeFragment,
        AssumableFutureLocation().apply {
            enterAnimation = location.enterAnimation // Taken from our current location
            exitAnimation = location.exitAnimation
        },
        OffsetTimeFragment.Args(
            onOffsetTimeClick = this@OffsetTimeCoordinator::showTimePicker,
            onResetOffsetClick = this@OffsetTimeCoordinator::showResetDialog,
            onReadMoreClick = this@OffsetTimeCoordinator::goToReadMore,
        )
    )

    private fun showTimePicker(
        timePickerData: TimePickerSheetFragment.TimePickerData,
        onTimePicked: (Short?) -> Unit,
    ) {
        // The location is kept in a variable so the confirm callback can call finishLocation on it
        // before passing the minutes on; the cancel path only reports null.
        val assumableLocation = AssumableFutureLocation()
        navigator.goToInternal(
            TimePickerSheetFragment,
            assumableLocation,
            TimePickerSheetFragment.Args(
                timePickerData = timePickerData,
                onTimeConfirmed = { minutes: Short ->
                    assumableLocation.finishLocation()
                    onTimePicked(minutes)
                },
                onCancelled = { onTimePicked(null) },
            ),
        )
    }

    /**
     * onSubmit is handed to resetOffsetTimeDialog, so the dialog data decides when the reset runs.
     */
    private fun showResetDialog(onSubmit: () -> Unit) = navigator.goToInternal(
        AlertDialogDestination,
        AssumableFutureLocation(),
        AlertDialogDestination.Args(
            dialogData = resetOffsetTimeDialog(onSubmit)
        )
    )

    /**
     * Uses goTo with only the explanation activity, passing no args or callbacks.
     */
    private fun goToReadMore() = navigator.goTo(OffsetTimeExplanationActivity)
}
