/*
 * Starting the coordinator opens the acting time screen and passes it showTimePicker as a
 * callback. That screen calls it to open a time picker sheet whose result is sent back through
 * onTimePicked. Both screens are opened with navigator.goToInternal, each on a new
 * AssumableFutureLocation.
 */
package com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.actingtime

import com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.TimePickerSheetFragment
import com.meldalio.architecture.navigation.coordinator.Coordinator
import com.meldalio.architecture.navigation.destination.EmptyDestinationArgs
import com.meldalio.architecture.navigation.internal.location.AssumableFutureLocation
import com.meldalio.architecture.navigation.location.Location
import com.meldalio.architecture.navigation.location.attribute.enterAnimation
import com.meldalio.architecture.navigation.location.attribute.exitAnimation

class ActingTimeCoordinator : Coordinator<EmptyDestinationArgs>() {

    override fun onStart() {
        super.onStart()
        // The Location that goToActingTime returns is not used here.
        goToActingTime()
    }

    private fun goToActingTime(): Location {
        val location = AssumableFutureLocation()
        // The acting time screen reuses this coordinator's own animations.
        location.enterAnimation = this.location.enterAnimation
        location.exitAnimation = this.location.exitAnimation
        return navigator.goToInternal(
            ActingTimeFragment,
            location,
            ActingTimeFragment.Args(this::showTimePicker),
        )
    }

    /**
     * Called by ActingTimeFragment, which supplies the picker data and the callback that receives
     * the result.
     */
    private fun showTimePicker(data: TimePickerSheetFragment.TimePickerData, onTimePicked: (Short?) -> Unit) {
        val location = AssumableFutureLocation()
        // The picked-value lambda captures this location, so it can finish the sheet that this
        // call opened.
        navigator.goToInternal(
            TimePickerSheetFragment,
            location,
            TimePickerSheetFragment.Args(
                data,
                { value ->
                    location.finishLocation()
                    // finishLocation runs before onTimePicked, so the caller gets the value only
                    // after the sheet's location is finished.
                    onTimePicked(value)
                },
                // Reports that no time was picked.
                { onTimePicked(null) },
            ),
        )
    }
}
