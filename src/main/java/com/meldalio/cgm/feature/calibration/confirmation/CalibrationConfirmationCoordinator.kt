/*
 * Runs the confirmation step of a calibration. On start, it opens a foreground session with a
 * notification saying it is waiting for confirmation, then shows the confirmation sheet. The
 * sheet's callbacks start the calibration, update the notification, or finish this coordinator's
 * location and pass the outcome to the args callbacks. A separate non-cancellable coroutine waits
 * for the calibration flow to reach Error or Success and then stops the session. Every start,
 * update and stop call builds the same tag from cgmId, so they all address one session.
 */
package com.meldalio.cgm.feature.calibration.confirmation

import com.meldalio.architecture.navigation.coordinator.Coordinator
import com.meldalio.architecture.navigation.internal.location.AssumableFutureLocation
import com.meldalio.architecture.navigation.location.Location
import com.meldalio.architecture.navigation.location.attribute.activeScope
import com.meldalio.cgm.common.entity.cgm.CgmId
import com.meldalio.cgm.common.foreground.CgmForegroundTag
import com.meldalio.cgm.common.service.safety.CalibrationSafety
import com.meldalio.cgm.feature.calibration.ignoreResult
import com.meldalio.cgm.feature.calibration.data.CalibrationValueStrings
import com.meldalio.cgm.feature.calibration.data.CalibrationValues
import com.meldalio.cgm.feature.calibration.data.toCalibrationValueStrings
import com.meldalio.cgm.feature.calibration.flow.CalibrationFlow
import com.meldalio.cgm.feature.calibration.notification.CalibrationNotificationProvider
import com.meldalio.foreground.AddressableNotification
import com.meldalio.foreground.AlreadyInForegroundException
import com.meldalio.foreground.ForegroundRunner
import com.meldalio.foreground.NotificationCancelHandle
import com.meldalio.measurement.glucose.formatter.GlucoseConcentrationFormatter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class CalibrationConfirmationCoordinator(
    private val nonCancellableScope: CoroutineScope,
    private val glucoseConcentrationFormatter: GlucoseConcentrationFormatter,
    private val notificationProvider: CalibrationNotificationProvider,
    private val calibrationFlow: CalibrationFlow,
    private val foregroundRunner: ForegroundRunner,
    private val cgmId: CgmId,
) : Coordinator<ConfirmationCoordinatorArgs>() {

    private val calibrationSafety: CalibrationSafety
        get() = args.calibrationSafety

    private val calibrationValues: CalibrationValues
        get() = args.calibrationValues
    /**
     * Rebuilt from the formatter on every read rather than cached.
     */
    private val calibrationValueStrings: CalibrationValueStrings
        get() = calibrationValues.toCalibrationValueStrings(glucoseConcentrationFormatter)

    override fun onStart() {
        // Runs in the location's active scope, so showing the sheet is tied to the location's
        // lifetime.
        location.activeScope.launch {
            confirmationBottomSheet(calibrationValues)
        }

        // Stop the foreground session once the calibration has ended
        nonCancellableScope.launch(NonCancellable) {
            // Runs in nonCancellableScope with NonCancellable, so the session is still stopped
            // after this location's scope is cancelled.
            when (
                calibrationFlow.calibrationState.first {
                    it is CalibrationFlow.CalibrationState.Error || it is CalibrationFlow.CalibrationState.Success
                }) {
                is CalibrationFlow.CalibrationState.Error -> {
                    stopForegroundServiceSession()
                }
                is CalibrationFlow.CalibrationState.Success -> {
                    stopForegroundServiceSession()
                }
                else -> throw IllegalStateException("This branch can never be reached as first would already throw.")
            }
        }
    }

    private suspend fun confirmationBottomSheet(
        calibrationValues: CalibrationValues,
    ) {
        // show notification that is waiting for confirmation
        try {
            // startForeground suspends, so the location's state can change before this call
            // returns.
            startForegroundServiceSession(
                notificationProvider.waitingForConfirmation(calibrationValueStrings)
            )
        } catch (e: AlreadyInForegroundException) {
            // A session already in the foreground means this step does not start another one; the
            // location is finished and the state check below still runs.
            finishCalibration()
        }

        // The location may have finished while the session was starting; the session just opened
        // is then stopped and no sheet is shown.
        if (location.state != Location.State.ACTIVE) {
            // Flow was finished during start of foreground service
            stopForegroundServiceSession()
            return
        }

        // The sheet is only navigated to while the navigator's own location is active. Otherwise
        // the session is stopped and the calibration finished.
        if (navigator.location.state == Location.State.ACTIVE) {
            // onCancel stops the session itself. onSuccess and onError only finish the location
            // and forward the result; stopping the session on those outcomes is left to the
            // watcher launched in onStart. onCalibrate starts calibration with the safe glucose
            // value and switches the notification to calibration-started.
            navigator.goTo(
                CalibrationConfirmationFragment,
                AssumableFutureLocation(),
                CalibrationConfirmationFragment.Args(
                    calibrationFlow = calibrationFlow,
                    calibrationValues = calibrationValues,
                    factoryCalibrated = args.factoryCalibrated,
                    onCancel = {
                        stopForegroundServiceSession()
                        finishCalibration()
                    },
                    onCalibrate = {
                        calibrationFlow.calibrate(
                            calibrationValues.safeGlucoseConcentration.value,
                            calibrationSafety,
                        )
                        updateNotification(notificationProvider.calibrationStarted())
                    },
                    onSuccess = {
                        finishCalibration()
                        this@CalibrationConfirmationCoordinator.args.onSuccess()
                    },
                    onError = {
                        finishCalibration()
                        this@CalibrationConfirmationCoordinator.args.onError(it)
                    }
                )
            )
        } else {
            stopForegroundServiceSession()
            finishCalibration()
        }
    }

    private fun finishCalibration() {
        // Finishing the location is the only way this step ends, whether it is cancelled, succeeds
        // or fails.
        location.finish()
    }

    private suspend fun startForegroundServiceSession(
        notification: AddressableNotification
    ) {
        // Throws AlreadyInForegroundException when a session is already running, which
        // confirmationBottomSheet catches.
        foregroundRunner.startForeground(
            CgmForegroundTag.Calibration(cgmId),
            notification,
            false
        )
    }

    private fun stopForegroundServiceSession() {
        // Fire-and-forget: the stop is started, and the cancel handle it returns is discarded.
        stopForegroundServiceSessionAsync().ignoreResult()
    }

    /**
     * Stopping runs in nonCancellableScope under NonCancellable, so a caller whose own scope is
     * being cancelled still gets the session stopped.
     */
    private fun stopForegroundServiceSessionAsync(): Deferred<NotificationCancelHandle?> =
        nonCancellableScope.async(NonCancellable) {
            foregroundRunner.stopForeground(CgmForegroundTag.Calibration(cgmId))
        }

    /**
     * Launched rather than awaited, so onCalibrate returns without waiting for the notification
     * change.
     */
    private fun updateNotification(
        notification: AddressableNotification
    ) = nonCancellableScope.launch(NonCancellable) {
        foregroundRunner.updateNotification(
            CgmForegroundTag.Calibration(cgmId),
            notification,
            false
        )
    }
}
