/*
 * Opens the regulatory info fragment when the coordinator starts, but only while its location is
 * active. The location it builds takes its enter and exit animations from the args. It passes
 * args.onClosed to onBack and also uses it for the toolbar's back icon. The fragment receives a
 * callback that launches the manual share's show() in the location's active scope, so the suspend
 * call runs within that scope.
 */
package com.meldalio.cgm.feature.settings.regulatoryinfo

import com.meldalio.architecture.navigation.coordinator.Coordinator
import com.meldalio.architecture.navigation.internal.location.AssumableFutureLocation
import com.meldalio.architecture.navigation.location.Location
import com.meldalio.architecture.navigation.location.attribute.activeScope
import com.meldalio.architecture.navigation.location.attribute.enterAnimation
import com.meldalio.architecture.navigation.location.attribute.exitAnimation
import com.meldalio.architecture.navigation.location.attribute.onBack
import com.meldalio.cgm.common.cgmmanualshare.CgmGroundControlManualShare
import com.meldalio.cgm.common.strings.R
import com.meldalio.ui.components.toolbar.ToolbarConfiguration
import com.meldalio.ui.components.toolbar.ToolbarData
import com.meldalio.ui.components.toolbar.toolbarConfiguration
import kotlinx.coroutines.launch

class CgmRegulatoryInfoCoordinator(
    private val cgmGroundControlManualShare: CgmGroundControlManualShare,
) : Coordinator<CgmRegulatoryInfoArgs>() {
    override fun onStart() {
        // When the location is not ACTIVE at start, nothing is opened, and goToRegulatoryInfo has
        // no other caller here.
        if (navigator.location.state == Location.State.ACTIVE) {
            goToRegulatoryInfo()
        }
    }

    private fun goToRegulatoryInfo() {
        navigator.goToInternal(
            destination = CgmRegulatoryInfoFragment,
            futureLocation = AssumableFutureLocation().apply {
                enterAnimation = args.enterAnimation
                exitAnimation = args.exitAnimation
                // onBack and the toolbar icon click both receive args.onClosed, so either back
                // route runs the same callback.
                onBack(args.onClosed)
                toolbarConfiguration = ToolbarConfiguration.Visible(
                    toolbarData = ToolbarData(
                        title = R.string.CGM_legalProductName,
                        navigationIcon = ToolbarData.NavigationIcon.Back(),
                    ),
                    onToolbarNavigationIconClick = args.onClosed,
                )
            },
            args = CgmRegulatoryInfoFragment.Args(goToUserManual = {
                location.activeScope.launch {
                    cgmGroundControlManualShare.show()
                }
            }),
        )
    }
}
