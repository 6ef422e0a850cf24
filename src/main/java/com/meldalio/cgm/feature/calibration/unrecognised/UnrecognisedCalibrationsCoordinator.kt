/*
 * Shows the unrecognised-calibrations screen on start, but only while the navigator's location is
 * active. Both exits from that screen finish the location and call onFinish before sending a
 * pending intent. Dismiss opens the app root only when the screen came from a notification; the
 * other exit always opens device details.
 */
package com.meldalio.cgm.feature.calibration.unrecognised

import com.meldalio.architecture.navigation.coordinator.Coordinator
import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.architecture.navigation.internal.location.AssumableFutureLocation
import com.meldalio.architecture.navigation.location.Location
import com.meldalio.cgm.common.entity.cgm.CgmCalibrationId
import com.meldalio.cgm.common.navigation.CgmIntentProvider

class UnrecognisedCalibrationsCoordinator(
    private val intentProvider: CgmIntentProvider,
) : Coordinator<UnrecognisedCalibrationsCoordinator.Args>() {

    override fun onStart() {
        // The callbacks capture this local, so they do not read navigator again when they later
        // run.
        val activeNavigator = navigator
        // Only navigate while the current location is still active
        if (activeNavigator.location.state == Location.State.ACTIVE) {
            activeNavigator.goToInternal(
                UnrecognisedCalibrationsFragment,
                AssumableFutureLocation(),
                UnrecognisedCalibrationsFragment.Args(
                    calibrationIds = args.calibrationIds,
                    onDismiss = {
                        activeNavigator.location.finish()
                        args.onFinish()
                        if (args.comingFromNotification) {
                            // The app root intent may be null, in which case dismissing sends
                            // nothing.
                            intentProvider.createAppRootPendingIntent()?.send()
                        }
                    },
                    onNavigateToDeviceDetails = {
                        activeNavigator.location.finish()
                        args.onFinish()
                        intentProvider.createDeviceDetailsPendingIntent().send()
                    },
                ),
            )
        }
    }

    /**
     * calibrationIds go to the fragment unchanged; onFinish runs after the location finishes, on
     * either exit.
     */
    data class Args(
        val onFinish: () -> Unit,
        val calibrationIds: List<CgmCalibrationId>,
        val comingFromNotification: Boolean,
    ) : DestinationArgs
}
