/*
 * Opens the CGM patterns settings screen when the coordinator starts. onStart passes the entry
 * animation and toolbar-margin flag from its args to goToSettingsPatterns. That method builds a
 * future location with animations, back handling and a visible toolbar, then asks the navigator to
 * show CgmSettingsPatternsFragment there.
 */
package com.meldalio.cgm.feature.settings.patterns

import com.meldalio.architecture.navigation.Animation
import com.meldalio.architecture.navigation.coordinator.Coordinator
import com.meldalio.architecture.navigation.internal.location.AssumableFutureLocation
import com.meldalio.architecture.navigation.location.attribute.enterAnimation
import com.meldalio.architecture.navigation.location.attribute.exitAnimation
import com.meldalio.architecture.navigation.location.attribute.onBack
import com.meldalio.cgm.common.settings.CgmSettingsPatternsArgs
import com.meldalio.cgm.common.strings.R
import com.meldalio.ui.components.toolbar.ToolbarConfiguration
import com.meldalio.ui.components.toolbar.ToolbarData
import com.meldalio.ui.components.toolbar.toolbarConfiguration

class CgmSettingsPatternsCoordinator : Coordinator<CgmSettingsPatternsArgs>() {

    override fun onStart() {
        goToSettingsPatterns(args.enterAnimation, args.addToolbarMarginTopInHost)
    }

    /**
     * Receives the entry animation and margin flag as parameters, but reads the exit animation and
     * the callbacks straight from args.
     */
    private fun goToSettingsPatterns(enterAnimation: Animation, addToolbarMarginTopInHost: Boolean) {
        val location = AssumableFutureLocation().apply {
            this.enterAnimation = enterAnimation
            this.exitAnimation = args.exitAnimation
            // System back and the toolbar back icon below both call args.onClosed, so the caller
            // decides what closing does.
            onBack(args.onClosed)
            toolbarConfiguration = ToolbarConfiguration.Visible(
                toolbarData = ToolbarData(
                    title = R.string.CGM_patterns,
                    navigationIcon = ToolbarData.NavigationIcon.Back(),
                ),
                addToolbarMarginTopInHost = addToolbarMarginTopInHost,
                onToolbarNavigationIconClick = args.onClosed,
            )
        }

        // Only openNotificationSettings reaches the fragment itself. The animations, toolbar and
        // close callback stay with the location.
        navigator.goToInternal(
            destination = CgmSettingsPatternsFragment,
            futureLocation = location,
            args = CgmSettingsPatternsFragment.Args(
                openNotificationSettings = args.openNotificationSettings,
            ),
        )
    }
}
