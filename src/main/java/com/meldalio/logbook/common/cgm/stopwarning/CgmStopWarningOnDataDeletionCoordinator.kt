/*
 * Shows the sensor stop warning before app data is deleted and routes the screen's outcomes back
 * to the caller's callbacks. onStart launches in the location's active scope and rechecks the use
 * case, then navigates. Back presses, the toolbar back icon and the screen's goBack all go through
 * cancelLogout, which finishes this location and then reports onDataDeletionCancelled. goNext only
 * calls onNext and does not finish the location.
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
import com.meldalio.ui.components.toolbar.setToolbarConfiguration
import kotlinx.coroutines.launch

class CgmStopWarningOnDataDeletionCoordinator constructor(
    private val shouldShowCgmStopWarning: ShouldShowWarningOnCgmStopUseCase,
) : Coordinator<CgmStopWarningOnDataDeletionArgs>() {

    override fun onStart() {
        location.getActiveScope().launch {
            // Starting this coordinator when no warning is due counts as a caller error, thrown
            // inside the launched coroutine.
            if (!shouldShowCgmStopWarning()) {
                error("This coordinator should not be started when ShouldShowCgmStopWarningUseCase returns false")
            }

            goToSensorStopWarning()
        }
    }

    private fun goToSensorStopWarning() {
        // Bottom navigation is hidden, and the toolbar title falls back to deleteAppData when the
        // args give none.
        val futureLocation = AssumableFutureLocation()
        futureLocation.onBack { cancelLogout() }
        futureLocation.setBottomNavigation(BottomNavigationAttribute.NotVisible)
        futureLocation.setToolbarConfiguration(
            ToolbarConfiguration.Visible(
                toolbarData = ToolbarData(
                    args.toolbarTitleStringRes ?: R.string.deleteAppData,
                    null,
                    null,
                    false,
                    ToolbarData.NavigationIcon.Back(),
                ),
                onToolbarNavigationIconClick = ::cancelLogout,
            )
        )
        navigator.goToInternal(
            SensorStopWarningFragment,
            futureLocation,
            SensorStopWarningFragment.CgmSensorStopWarningArgs(
                insetType = SensorStopWarningFragment.InsetType.Bottom,
                goBack = { cancelLogout() },
                goNext = { args.onNext() },
            )
        )
    }

    /**
     * Finishes this location first, then reports the cancellation to the caller.
     */
    private fun cancelLogout() {
        location.finish()
        args.onDataDeletionCancelled()
    }
}
