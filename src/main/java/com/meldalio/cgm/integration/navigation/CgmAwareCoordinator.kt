/*
 * Routes incoming navigation links to child coordinators for CGM features: calibration,
 * unrecognised calibrations, disconnect, sensor information, GMI detail and night-low results.
 * Every link passes through onLink, which can first show the expanded dark mode warning and
 * deliver the link only when that warning runs its action. Each @Link handler starts its child
 * only while the navigator's location is ACTIVE and hands the child a callback that finishes this
 * coordinator, so leaving the child also closes this level. onStart ties two flows to the
 * location's active scope: ground control being disabled tears down the whole hierarchy, and a
 * true warning flag opens the warning screen.
 */
package com.meldalio.cgm.integration.navigation

import com.meldalio.architecture.navigation.coordinator.Coordinator
import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination
import com.meldalio.architecture.navigation.destination.EmptyDestinationArgs
import com.meldalio.architecture.navigation.internal.location.AssumableFutureLocation
import com.meldalio.architecture.navigation.link.Link
import com.meldalio.architecture.navigation.link.LinkArgsParam
import com.meldalio.architecture.navigation.link.LinkData
import com.meldalio.architecture.navigation.link.LinkReceiver
import com.meldalio.architecture.navigation.location.Location
import com.meldalio.architecture.navigation.location.applyRecursively
import com.meldalio.architecture.navigation.location.finishChildrenOn
import com.meldalio.architecture.navigation.location.hasActiveChildOn
import com.meldalio.architecture.navigation.location.attribute.getActiveScope
import com.meldalio.architecture.navigation.location.attribute.silentlyIgnoreInactiveGoTo
import com.meldalio.cgm.common.cgmdisconnect.DisconnectCoordinator
import com.meldalio.cgm.feature.calibration.CalibrationArgs
import com.meldalio.cgm.feature.calibration.CalibrationCoordinator
import com.meldalio.cgm.feature.calibration.unrecognised.UnrecognisedCalibrationsCoordinator
import com.meldalio.cgm.feature.deviceoverview.internal.sensorinfo.SensorInformationCoordinator
import com.meldalio.cgm.feature.gmi.navigation.GmiDetailScreenArgs
import com.meldalio.cgm.feature.gmi.navigation.GmiDetailScreenCoordinator
import com.meldalio.cgm.feature.nightlow.android.NightLowArgs
import com.meldalio.cgm.feature.nightlow.android.NightLowCoordinator
import com.meldalio.cgm.feature.shutdown.CgmGroundControlShutdownManager
import com.meldalio.warning.expandeddarkmode.ExpandedDarkModeWarningCoordinator
import com.meldalio.warning.expandeddarkmode.ShouldShowExpandedDarkModeWarningUseCase
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@Suppress("TooManyFunctions")
class CgmAwareCoordinator internal constructor(
    private val calibrationCoordinator: CoordinatorDestination<CalibrationCoordinator, CalibrationArgs>,
    private val nightLowCoordinator: CoordinatorDestination<NightLowCoordinator, NightLowArgs>,
    private val sensorInformationCoordinator: CoordinatorDestination<SensorInformationCoordinator, SensorInformationCoordinator.SensorInformationArgs>,
    private val gmiDetailScreenCoordinator: CoordinatorDestination<GmiDetailScreenCoordinator, GmiDetailScreenArgs>,
    private val unrecognisedCalibrationsCoordinator: CoordinatorDestination<UnrecognisedCalibrationsCoordinator, UnrecognisedCalibrationsCoordinator.Args>,
    private val cgmGroundControlShutdownManager: CgmGroundControlShutdownManager,
    private val disconnectCoordinator: CoordinatorDestination<
        DisconnectCoordinator,
        DisconnectCoordinator.DisconnectArgs,
        >,
    private val shouldShowExpandedDarkModeWarning: ShouldShowExpandedDarkModeWarningUseCase,
    private val expandedDarkModeWarningCoordinatorDestination: CoordinatorDestination<
        ExpandedDarkModeWarningCoordinator,
        ExpandedDarkModeWarningCoordinator.Args,
        >,
) : Coordinator<EmptyDestinationArgs>(),
    LinkReceiver {
    /**
     * Sets silentlyIgnoreInactiveGoTo on this location and its descendants before finishing, so
     * the flag is already in place on every location when the hierarchy becomes inactive.
     */
    private fun finishLocationAndIgnoreFutureNavigation() {
        location.applyRecursively { silentlyIgnoreInactiveGoTo = true }
        finish()
    }

    /**
     * By default the warning's action finishes this location; onLink swaps in link delivery, so
     * one warning screen can either continue routing or close the coordinator.
     */
    private fun goToExpandedDarkModeWarning(action: () -> Unit = { location.finish() }) {
        navigator.goToInternal(
            destination = expandedDarkModeWarningCoordinatorDestination,
            futureLocation = AssumableFutureLocation(),
            args = ExpandedDarkModeWarningCoordinator.Args(
                { action() },
            ),
        )
    }

    override fun onLink(link: LinkData?) {
        // When the warning is due, the link is captured in the action lambda and routed only once
        // the warning calls it; if the warning never calls it, the link is never handled.
        if (shouldShowExpandedDarkModeWarning.shouldBeShown()) {
            goToExpandedDarkModeWarning {
                super.onLink(link)
            }
        } else {
            super.onLink(link)
        }
    }

    /**
     * With no link to route, the coordinator finishes instead of staying open.
     */
    override fun onLinkEmpty() {
        finish()
    }

    override fun onStart() {
        // finish the whole location hierarchy once CGM ground control gets disabled
        cgmGroundControlShutdownManager
            .cgmGroundControlEnabled
            .filter { isEnabled -> !isEnabled }
            .onEach { finishLocationAndIgnoreFutureNavigation() }
            .launchIn(location.getActiveScope())

        // Each true emission opens the warning with its default action, so dismissing it finishes
        // this location; false emissions are dropped by the filter.
        shouldShowExpandedDarkModeWarning()
            .filter { it }
            .onEach { goToExpandedDarkModeWarning() }
            .launchIn(location.getActiveScope())
    }

    @Link(path = LINK_CALIBRATION)
    fun startCalibration() {
        // An existing calibration child is finished first, so a repeated calibration link replaces
        // the running flow instead of stacking a second one.
        if (location.hasActiveChildOn(calibrationCoordinator)) {
            location.finishChildrenOn(calibrationCoordinator)
        }

        // If the navigator's location is not ACTIVE, the link is dropped with no navigation and no
        // finish; the same guard appears in every handler below.
        if (navigator.location.state == Location.State.ACTIVE) {
            // Finishing the calibration child then finishes this coordinator through onFinish.
            navigator.goToInternal(
                destination = calibrationCoordinator,
                futureLocation = AssumableFutureLocation(),
                args = CalibrationArgs(
                    onFinish = {
                        finish()
                    },
                ),
            )
        }
    }

    @Link(path = LINK_DISCONNECT)
    internal fun startDisconnect(
        @LinkArgsParam disconnectArgs: DisconnectLinkArgs?,
    ) {
        // A disconnect link without args ends this location at once and starts no disconnect flow.
        disconnectArgs
            ?: run {
                location.finish()
                return
            }

        // Reads navigator once, so the state check and goToInternal use the same instance.
        val navigator = navigator
        if (navigator.location.state == Location.State.ACTIVE) {
            navigator.goToInternal(
                destination = disconnectCoordinator,
                futureLocation = AssumableFutureLocation(),
                args = DisconnectCoordinator.DisconnectArgs(
                    scenario = disconnectArgs.scenario,
                    onFinished = {
                        disconnectArgs.onFinished()
                        finish()
                    },
                ),
            )
        }
    }

    @Link(path = LINK_GMI_DETAIL_SCREEN)
    fun startGmiDetailScreen() {
        val navigator = navigator
        if (navigator.location.state == Location.State.ACTIVE) {
            // Backing out of the GMI detail screen finishes this coordinator.
            navigator.goToInternal(
                destination = gmiDetailScreenCoordinator,
                futureLocation = AssumableFutureLocation(),
                args = GmiDetailScreenArgs(
                    onBack = { finish() },
                ),
            )
        }
    }

    @Link(path = LINK_NIGHT_LOW_RESULT)
    fun startNightLowResult() {
        val navigator = navigator
        if (navigator.location.state == Location.State.ACTIVE) {
            // Exiting the night-low result finishes this coordinator.
            navigator.goToInternal(
                destination = nightLowCoordinator,
                futureLocation = AssumableFutureLocation(),
                args = NightLowArgs(
                    onExit = { finish() },
                ),
            )
        }
    }

    @Link(path = LINK_SENSOR_INFORMATION)
    fun startSensorInformation() {
        val navigator = navigator
        if (navigator.location.state == Location.State.ACTIVE) {
            // Exiting sensor information finishes this coordinator.
            navigator.goToInternal(
                destination = sensorInformationCoordinator,
                futureLocation = AssumableFutureLocation(),
                args = SensorInformationCoordinator.SensorInformationArgs(
                    onExit = { finish() },
                ),
            )
        }
    }

    @Link(
        path = LINK_UNRECOGNISED_CALIBRATIONS,
    )
    /**
     * The args parameter is nullable, but requireNotNull throws IllegalArgumentException when the
     * link carries none. It runs only after the ACTIVE check, so a null arrival while inactive is
     * ignored without throwing. After it, the smart cast lets comingFromNotification be read
     * without a null check.
     */
    fun startUnrecognisedCalibrationsFlow(
        @LinkArgsParam calibrationIdsArgs: CalibrationIdsArgs?,
    ) {
        val navigator = navigator
        if (navigator.location.state == Location.State.ACTIVE) {
            navigator.goToInternal(
                destination = unrecognisedCalibrationsCoordinator,
                futureLocation = AssumableFutureLocation(),
                args = UnrecognisedCalibrationsCoordinator.Args(
                    calibrationIds = requireNotNull(calibrationIdsArgs).calibrationIds,
                    onFinish = { finish() },
                    comingFromNotification = calibrationIdsArgs.comingFromNotification,
                ),
            )
        }
    }

    /**
     * Closes this coordinator's location; the child callbacks above use it to end this level when
     * their flow ends.
     */
    internal fun finish() {
        location.finish()
    }

    companion object {
        const val LINK_CALIBRATION = "calibration"
        const val LINK_UNRECOGNISED_CALIBRATIONS = "unrecognised-calibrations"
        const val LINK_DISCONNECT = "disconnect"
        const val LINK_SENSOR_INFORMATION = "sensor-information"
        const val LINK_GMI_DETAIL_SCREEN = "gmi-detail-screen"
        const val LINK_NIGHT_LOW_RESULT = "night-low"
    }
}
