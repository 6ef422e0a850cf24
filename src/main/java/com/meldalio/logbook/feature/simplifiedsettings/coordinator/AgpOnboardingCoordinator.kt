/*
 * Runs the AGP onboarding flow. On start it shows SimplifiedSettingsFragment in its AGP onboarding
 * mode, full-screen with a light status bar and no toolbar or bottom navigation. The fragment
 * reports back through two callbacks carried in its arguments. The AGP onboarding type's lambda
 * opens the learn-more bottom sheet coordinator. onFinished runs the caller's onFinished from this
 * coordinator's args and then finishes this coordinator's location.
 */
package com.meldalio.logbook.feature.simplifiedsettings.coordinator

import com.meldalio.architecture.navigation.Animation
import com.meldalio.architecture.navigation.coordinator.Coordinator
import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination
import com.meldalio.architecture.navigation.internal.location.AssumableFutureLocation
import com.meldalio.architecture.navigation.location.attribute.setEnterAnimation
import com.meldalio.architecture.navigation.location.attribute.setExitAnimation
import com.meldalio.logbook.common.agpcolors.onboarding.AgpLearnMoreBottomSheetDialogFragment
import com.meldalio.logbook.common.agpcolors.onboarding.AgpOnboardingLearnMoreCoordinator
import com.meldalio.logbook.common.crossmodulenavigation.BottomNavigationAttribute
import com.meldalio.logbook.common.crossmodulenavigation.setBottomNavigation
import com.meldalio.logbook.common.crossmodulenavigation.setStatusBarAppearanceIsLight
import com.meldalio.logbook.feature.simplifiedsettings.SimplifiedSettingsFragment
import com.meldalio.ui.components.toolbar.ToolbarConfiguration
import com.meldalio.ui.components.toolbar.setToolbarConfiguration

internal class AgpOnboardingCoordinator(
    private val learnMoreCoordinator: CoordinatorDestination<AgpOnboardingLearnMoreCoordinator, AgpLearnMoreBottomSheetDialogFragment.Args>,
) : Coordinator<SimplifiedSettingsFragment.Args>() {

    override fun onStart() {
        // A fresh location is built on each start, and every attribute is set on it before
        // goToInternal, so the fragment opens with these settings and with forward and backward
        // animations.
        val location = AssumableFutureLocation()
        location.setStatusBarAppearanceIsLight(true)
        location.setToolbarConfiguration(ToolbarConfiguration.NotVisible)
        location.setBottomNavigation(BottomNavigationAttribute.NotVisible)
        location.setEnterAnimation(Animation.FORWARD)
        location.setExitAnimation(Animation.BACKWARD)

        navigator.goToInternal(
            destination = SimplifiedSettingsFragment,
            location = location,
            arguments = SimplifiedSettingsFragment.Args(
                type = SimplifiedSettingsFragment.Type.AgpOnboarding {
                    // Runs each time the fragment invokes the AGP onboarding callback, so each
                    // call opens another learn-more destination.
                    openLearnMore()
                },
                onFinished = {
                    finishOnboarding()
                }
            )
        )
    }

    private fun finishOnboarding() {
        // The caller's callback runs first and location.finish() second; this location is the
        // coordinator's own, not the local one built in onStart, which is out of scope here.
        args.onFinished()
        location.finish()
    }

    private fun openLearnMore() {
        // The learn-more coordinator gets its own default location and a callback that does
        // nothing, so this coordinator does not react when the sheet reports that it has finished.
        navigator.goToInternal(
            destination = learnMoreCoordinator,
            location = AssumableFutureLocation(),
            arguments = AgpLearnMoreBottomSheetDialogFragment.Args(
                onLearnMoreFinished = ::noOp
            )
        )
    }

    private fun noOp() { }
}
