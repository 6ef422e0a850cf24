/*
 * Drives navigation for the bolus calculator settings flow. On start it opens
 * BolusCalculatorSettingsScreen with the entry animation from its args, a backward exit animation
 * and a visible toolbar. Both system back and the toolbar icon go to args.onClosed. The screen
 * receives a reference to goToBolusCalculatorSettings, which later pushes
 * BolusCalculatorSettingsActivity with the settings data, but only while the navigator's location
 * is active.
 */
package com.meldalio.logbook.feature.boluscalculatorsettings

import com.meldalio.android.boluscalculator.features.settings.BolusCalculatorSettingsActivity
import com.meldalio.architecture.navigation.Animation
import com.meldalio.architecture.navigation.coordinator.Coordinator
import com.meldalio.architecture.navigation.internal.location.AssumableFutureLocation
import com.meldalio.architecture.navigation.location.Location
import com.meldalio.architecture.navigation.location.attribute.onBack
import com.meldalio.architecture.navigation.location.attribute.setEnterAnimation
import com.meldalio.architecture.navigation.location.attribute.setExitAnimation
import com.meldalio.logbook.common.strings.R
import com.meldalio.ui.components.toolbar.ToolbarConfiguration
import com.meldalio.ui.components.toolbar.ToolbarData
import com.meldalio.ui.components.toolbar.setToolbarConfiguration

class BolusCalculatorSettingsCoordinator :
    Coordinator<BolusCalculatorSettingsArgs>() {

    fun goToBolusCalculatorSettings(settingsData: BolusCalculatorSettingsData) {
        // Reads the navigator property once, so the state check and the navigation call use the
        // same instance.
        val navigator = navigator
        // When the current location is not ACTIVE the request is dropped, and the caller gets no
        // signal that nothing happened.
        if (navigator.location.state != Location.State.ACTIVE) return

        navigator.goToInternal(
            BolusCalculatorSettingsActivity,
            AssumableFutureLocation(),
            BolusCalculatorSettingsActivity.Args(
                settingsData.currentSettings,
                settingsData.userEmail,
                true,
                false,
                settingsData.bgUnitLockState,
                settingsData.onSettingsStoredCallback,
            )
        )
    }

    private fun goToSettings(enterAnimation: Animation) {
        val location = AssumableFutureLocation()
        // System back and the toolbar navigation icon both call args.onClosed, so either path
        // closes the flow the same way.
        location.onBack(args.onClosed)
        location.setEnterAnimation(enterAnimation)
        location.setExitAnimation(Animation.BACKWARD)
        location.setToolbarConfiguration(
            ToolbarConfiguration.Visible(
                ToolbarData(
                    R.string.settingsBasicsRowTitleBolusCalculatorSettings,
                    navigationIcon = ToolbarData.NavigationIcon.Back(),
                ),
                onToolbarNavigationIconClick = args.onClosed,
            )
        )
        // Passing the bound reference lets the screen trigger goToBolusCalculatorSettings on this
        // coordinator when the user asks for the activity.
        navigator.goToInternal(
            BolusCalculatorSettingsScreen,
            location,
            BolusCalculatorSettingsScreen.Args(this@BolusCalculatorSettingsCoordinator::goToBolusCalculatorSettings)
        )
    }

    /**
     * Calls super.onStart first, then opens the settings screen with the entry animation supplied
     * by the caller.
     */
    override fun onStart() {
        super.onStart()
        goToSettings(args.enterAnimation)
    }
}
