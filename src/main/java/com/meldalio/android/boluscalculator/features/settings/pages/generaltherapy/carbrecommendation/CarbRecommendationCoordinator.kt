/*
 * Opens the carb recommendation screen as soon as the coordinator starts, and lets that screen ask
 * the coordinator to show a value picker. onStart calls goToCarbRecommendation, which hands the
 * fragment showPickerDialog as its onShowPicker callback. That callback opens
 * ValuePickerDestination with data built by carbRecommendationPickerDialog.
 */
package com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.carbrecommendation

import com.meldalio.android.boluscalculator.common.entities.BloodGlucose
import com.meldalio.android.boluscalculator.features.settings.ValuePickerDestination
import com.meldalio.architecture.navigation.coordinator.Coordinator
import com.meldalio.architecture.navigation.destination.EmptyDestinationArgs
import com.meldalio.architecture.navigation.internal.location.AssumableFutureLocation
import com.meldalio.architecture.navigation.location.Location
import com.meldalio.architecture.navigation.location.attribute.enterAnimation
import com.meldalio.architecture.navigation.location.attribute.exitAnimation

class CarbRecommendationCoordinator :
    Coordinator<EmptyDestinationArgs>() {

    override fun onStart() {
        super.onStart()

        // The returned Location is ignored here.
        goToCarbRecommendation()
    }

    private fun goToCarbRecommendation(): Location {
        return navigator.goToInternal(
            destination = CarbRecommendationFragment,
            // The fragment reuses this coordinator's enter and exit animations.
            futureLocation = AssumableFutureLocation().apply {
                enterAnimation = this@CarbRecommendationCoordinator.location.enterAnimation
                exitAnimation = this@CarbRecommendationCoordinator.location.exitAnimation
            },
            args = CarbRecommendationFragment.Args(onShowPicker = ::showPickerDialog),
        )
    }

    /**
     * The picker opens prefilled with bloodGlucose and passes the chosen value straight to
     * onPickerResult, so this coordinator keeps no picker state.
     */
    fun showPickerDialog(
        bloodGlucose: BloodGlucose,
        pickerData: CarbRecommendationPickerData,
        onPickerResult: (BloodGlucose) -> Unit,
    ) {
        navigator.goToInternal(
            destination = ValuePickerDestination,
            futureLocation = AssumableFutureLocation(),
            args = ValuePickerDestination.Args(
                pickerData = carbRecommendationPickerDialog(
                    prefilledValue = bloodGlucose,
                    data = pickerData,
                    onValuePicked = onPickerResult,
                )
            ),
        )
    }
}
