/*
 * Opens the meal rise settings screen as soon as the coordinator starts, and hands that screen
 * callbacks for its follow-up navigation. The screen triggers the explanation screen and the
 * reset, high-warning and low-warning dialogs by calling these callbacks. The coordinator itself
 * keeps no state between these calls.
 */
package com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.mealrise

import com.meldalio.android.boluscalculator.features.settings.AlertDialogDestination
import com.meldalio.architecture.navigation.coordinator.Coordinator
import com.meldalio.architecture.navigation.destination.EmptyDestinationArgs
import com.meldalio.architecture.navigation.internal.location.AssumableFutureLocation
import com.meldalio.architecture.navigation.location.Location
import com.meldalio.architecture.navigation.location.attribute.enterAnimation
import com.meldalio.architecture.navigation.location.attribute.exitAnimation

class MealRiseCoordinator : Coordinator<EmptyDestinationArgs>() {
    override fun onStart() {
        super.onStart()
        // The screen is shown on start, so the coordinator has no idle state without it.
        goToMealRise()
    }

    private fun goToMealRise(): Location {
        return navigator.goTo(
            destination = MealRiseFragment,
            // Reuse the coordinator's own enter/exit animations for the fragment
            location = AssumableFutureLocation().apply {
                enterAnimation = this@MealRiseCoordinator.location.enterAnimation
                exitAnimation = this@MealRiseCoordinator.location.exitAnimation
            },
            args = MealRiseFragment.Args(
                onMealRiseExplanationClick = ::goToMealRiseExplanation,
                onResetMealRiseClick = ::showResetMealRiseDialog,
                onWarningHigh = ::showWarningHighDialog,
                onWarningLow = ::showWarningLowDialog,
            ),
        )
    }

    /**
     * Opens with the default location and no arguments, unlike the fragment and dialogs.
     */
    private fun goToMealRiseExplanation() = navigator.goTo(
        destination = MealRiseExplanationActivity,
    )

    /**
     * resetToDefault comes from the screen and is wired to the dialog's reset button, so the reset
     * only happens if the user confirms.
     */
    private fun showResetMealRiseDialog(resetToDefault: () -> Unit) = navigator.goTo(
        destination = AlertDialogDestination,
        location = AssumableFutureLocation(),
        args = AlertDialogDestination.Args(resetMealRiseDialog(resetToDefault)),
    )

    /**
     * This and the low-warning dialog build new dialog data on every call and take no result back.
     */
    private fun showWarningHighDialog() = navigator.goTo(
        destination = AlertDialogDestination,
        location = AssumableFutureLocation(),
        args = AlertDialogDestination.Args(highWarningDialog()),
    )

    private fun showWarningLowDialog() = navigator.goTo(
        destination = AlertDialogDestination,
        location = AssumableFutureLocation(),
        args = AlertDialogDestination.Args(lowWarningDialog()),
    )
}
