/*
 * Coordinates the CGM sensor stop warning shown during logout. On start it rechecks the use case
 * inside the location's active scope, then navigates to SensorStopWarningFragment with a future
 * location that hides bottom navigation. The toolbar back icon, system back and the fragment's
 * goBack all lead to cancelLogout. goNext only forwards to args.onNext and does not finish this
 * location.
 */
package com.meldalio.logbook.common.cgm.stopwarning

import com.meldalio.architecture.navigation.coordinator.Coordinator
import com.meldalio.architecture.navigation.internal.location.AssumableFutureLocation
import com.meldalio.architecture.navigation.location.attribute.getActiveScope
import com.meldalio.architecture.navigation.location.attribute.onBack
import com.meldalio.cgm.feature.sensorstopwarning.SensorStopWarningFragment
import com.meldalio.logbook.common.crossmodulenavigation.BottomNavigationAttribute
import com.meldalio.logbook.common.crossmodulenavigation.setBottomNavigation
import com.meldalio.logbook.common.strings.R
import com.meldalio.ui.components.toolbar.ToolbarConfiguration
import com.meldalio.ui.components.toolbar.ToolbarData
import com.meldalio.ui.components.toolbar.toolbarConfiguration
import kotlinx.coroutines.launch

class CgmStopWarningOnLogoutCoordinator(
    private val shouldShowCgmStopWarning: ShouldShowWarningOnCgmStopUseCase,
) : Coordinator<CgmStopWarningOnLogoutArgs>() {

    /**
     * Tells the caller about the cancellation first, then finishes this location; every back path
     * below ends here.
     */
    internal fun cancelLogout() {
        args.onLogoutCancelled()
        location.finish()
    }

    override fun onStart() {
        location.getActiveScope().launch {
            val shouldSHow = shouldShowCgmStopWarning()
            // Throws IllegalStateException inside the coroutine when the use case returns false,
            // so callers must check it before starting this coordinator.
            check(shouldSHow) { "This coordinator should not be started when ShouldShowCgmStopWarningUseCase returns false" }
            goToSensorStopWarning()
        }
    }

    private fun goToSensorStopWarning() {
        val fragmentToolbarVisible = args.isFragmentToolbarVisible
        val configuration = ToolbarConfiguration.Visible(
            toolbarData = ToolbarData(
                R.string.signOut,
                navigationIcon = ToolbarData.NavigationIcon.Back(),
            ),
            onToolbarNavigationIconClick = this::cancelLogout,
        )

        // The toolbar is shown either by the hosting location or by the fragment itself, never both.
        val futureLocation = AssumableFutureLocation()
        // System back cancels the logout the same way the toolbar icon does.
        futureLocation.onBack { cancelLogout() }
        futureLocation.setBottomNavigation(BottomNavigationAttribute.NotVisible)
        // When isFragmentToolbarVisible is false, the location gets this configuration and the
        // fragment gets NotVisible; when it is true, the reverse.
        futureLocation.toolbarConfiguration = configuration.takeIf { !fragmentToolbarVisible }
            ?: ToolbarConfiguration.NotVisible
        navigator.goToInternal(
            SensorStopWarningFragment,
            futureLocation,
            SensorStopWarningFragment.CgmSensorStopWarningArgs(
                toolbarConfiguration = configuration.takeIf { fragmentToolbarVisible }
                    ?: ToolbarConfiguration.NotVisible,
                insetType = args.insetType.toInsetType(),
                goBack = { cancelLogout() },
                goNext = { args.onNext() },
            )
        )
    }
}
