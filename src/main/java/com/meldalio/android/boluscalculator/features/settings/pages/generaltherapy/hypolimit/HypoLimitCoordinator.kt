/*
 * On start, the coordinator opens the hypo limit screen and gives it a callback for opening a
 * value picker. The picker is built from the screen's current blood glucose and picker data, and
 * the chosen value goes back through the screen's own callback.
 */
package com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.hypolimit

import com.meldalio.android.boluscalculator.common.entities.BloodGlucose
import com.meldalio.android.boluscalculator.features.settings.ValuePickerDestination
import com.meldalio.architecture.navigation.coordinator.Coordinator
import com.meldalio.architecture.navigation.destination.EmptyDestinationArgs
import com.meldalio.architecture.navigation.location.Location
import com.meldalio.architecture.navigation.location.attribute.enterAnimation
import com.meldalio.architecture.navigation.location.attribute.exitAnimation
import javax.inject.Inject

class HypoLimitCoordinator @Inject constructor() : Coordinator<EmptyDestinationArgs>() {

    override fun onStart() {
        super.onStart()
        // Runs after super.onStart(), so the base start logic finishes before navigating; the
        // returned Location is not used.
        goToHypoLimit()
    }

    // Reuses this coordinator's own enter/exit animations for the hypo limit screen.
    private fun goToHypoLimit(): Location =
        navigator.goTo(HypoLimitFragment, HypoLimitFragment.Args(::showPickerDialog)) {
            // The this@HypoLimitCoordinator label makes location refer to the coordinator's
            // location and not to something on the builder lambda's receiver.
            enterAnimation = this@HypoLimitCoordinator.location.enterAnimation
            exitAnimation = this@HypoLimitCoordinator.location.exitAnimation
        }

    private fun showPickerDialog(
        bloodGlucose: BloodGlucose,
        pickerData: HypoLimitPickerData,
        onValuePicked: (BloodGlucose) -> Unit,
    ) {
        // onValuePicked is passed to the dialog builder unchanged, so the picked value goes
        // straight back to the screen and not through this coordinator.
        navigator.goTo(
            ValuePickerDestination,
            ValuePickerDestination.Args(
                hypoLimitPickerDialog(bloodGlucose, pickerData, onValuePicked = onValuePicked)
            )
        )
    }
}
