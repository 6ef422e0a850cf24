/*
 * Starting this coordinator immediately opens the simplified settings screen in a prepared
 * location and wires that screen's two callbacks back here. The learn-more action hands the chosen
 * glucose unit to the injected learn-more coordinator. The finished callback ends this
 * coordinator's own location. No state is kept between calls, and each navigation builds a new
 * AssumableFutureLocation.
 */
package com.meldalio.logbook.feature.testsection.simplifiedsettings

import com.meldalio.architecture.navigation.Animation
import com.meldalio.architecture.navigation.coordinator.Coordinator
import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination
import com.meldalio.architecture.navigation.destination.EmptyDestinationArgs
import com.meldalio.architecture.navigation.internal.location.AssumableFutureLocation
import com.meldalio.architecture.navigation.location.attribute.setEnterAnimation
import com.meldalio.architecture.navigation.location.attribute.setExitAnimation
import com.meldalio.logbook.common.agpcolors.onboarding.AgpLearnMoreBottomSheetDialogFragment
import com.meldalio.logbook.common.agpcolors.onboarding.AgpOnboardingLearnMoreCoordinator
import com.meldalio.logbook.common.crossmodulenavigation.BottomNavigationAttribute
import com.meldalio.logbook.common.crossmodulenavigation.setBottomNavigation
import com.meldalio.logbook.common.crossmodulenavigation.setStatusBarAppearanceIsLight
import com.meldalio.logbook.feature.simplifiedsettings.legacy.SimplifiedSettingsFragment
import com.meldalio.logbook.feature.simplifiedsettings.legacy.SimplifiedSettingsFragment.Type.SimplifiedSettings
import com.meldalio.measurement.glucose.GlucoseConcentrationUnit
import com.meldalio.ui.components.toolbar.ToolbarConfiguration
import com.meldalio.ui.components.toolbar.setToolbarConfiguration

class SimplifiedSettingsTestSectionCoordinator(
    private val learnMoreCoordinator: CoordinatorDestination<AgpOnboardingLearnMoreCoordinator, AgpLearnMoreBottomSheetDialogFragment.Args>,
) : Coordinator<EmptyDestinationArgs>() {

    override fun onStart() {
        super.onStart()
        // Navigation follows super.onStart(), so the base class's start handling runs before the
        // screen is opened.
        goToSimplifiedSettings()
    }

    private fun goToSimplifiedSettings() {
        // All attributes below are set before the location is passed to goToInternal. The screen
        // therefore opens with a light status bar, no toolbar, no bottom navigation and forward
        // enter and backward exit animations.
        val location = AssumableFutureLocation()

        location.setStatusBarAppearanceIsLight(true)
        location.setToolbarConfiguration(ToolbarConfiguration.NotVisible)
        location.setBottomNavigation(BottomNavigationAttribute.NotVisible)
        location.setEnterAnimation(Animation.FORWARD)
        location.setExitAnimation(Animation.BACKWARD)

        // Method references are passed, so the fragment calls back into this coordinator instance.
        // The SimplifiedSettings type selects which variant of the legacy fragment is shown.
        navigator.goToInternal(
            SimplifiedSettingsFragment, location,
            SimplifiedSettingsFragment.Args(
                type = SimplifiedSettings(
                    onLearnMoreAction = ::goToLearnMore
                ),
                onFinished = ::finishLocation,
            )
        )
    }

    /**
     * Opened with a fresh location without attributes, so no toolbar, status bar or animation
     * settings are applied here. The learn-more coordinator closes the sheet itself on cancel, so
     * nothing more happens here.
     */
    private fun goToLearnMore(glucoseUnit: GlucoseConcentrationUnit) {
        navigator.goToInternal(
            learnMoreCoordinator, AssumableFutureLocation(),
            AgpLearnMoreBottomSheetDialogFragment.Args(
                glucoseUnit,
                onCancel = ::doNothing,
            )
        )
    }

    /**
     * Used as onFinished. Here location is the coordinator's inherited location, not the local one
     * built in goToSimplifiedSettings.
     */
    private fun finishLocation() {
        location.finish()
    }

    /**
     * Gives onCancel a callback that does nothing.
     */
    private fun doNothing() {}
}
