/*
 * Runs a calibration flow as a coordinator, with each step pushed through navigator into child
 * locations. onStart picks between a one-time onboarding screen and the value input screen. A
 * confirm on input leads to a consent dialog, shown only while the edit warning is unconfirmed,
 * and then to the confirmation coordinator. Success and cancel both finish the location and call
 * args.onFinish. An error logs an event and opens a message view whose actions either restart
 * input or cancel. The paired CGM's Stateful flags persist which one-time steps were already seen.
 */
package com.meldalio.cgm.feature.calibration

import com.meldalio.architecture.navigation.coordinator.Coordinator
import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination
import com.meldalio.architecture.navigation.internal.location.AssumableFutureLocation
import com.meldalio.architecture.navigation.location.HasLocationAttributes
import com.meldalio.architecture.navigation.location.attribute.activeScope
import com.meldalio.architecture.navigation.location.attribute.associatedDestination
import com.meldalio.architecture.navigation.location.attribute.onBack
import com.meldalio.architecture.navigation.location.attribute.ScreenModeAttribute
import com.meldalio.architecture.navigation.location.attribute.screenMode
import com.meldalio.cgm.common.entity.cgm.PairedCgm
import com.meldalio.cgm.common.entity.cgm.factoryCalibrated
import com.meldalio.cgm.common.entity.cgm.Stateful
import com.meldalio.cgm.common.eventlog.CgmEventLogger
import com.meldalio.cgm.common.eventlog.events.CalibrationFailed
import com.meldalio.cgm.common.service.safety.CalibrationSafety
import com.meldalio.cgm.feature.calibration.alert.MultipleChoiceDialog
import com.meldalio.cgm.feature.calibration.alert.MultipleChoiceDialogArgs
import com.meldalio.cgm.feature.calibration.alert.buildCalibrationConsentDialog
import com.meldalio.cgm.feature.calibration.confirmation.CalibrationConfirmationCoordinator
import com.meldalio.cgm.feature.calibration.confirmation.ConfirmationCoordinatorArgs
import com.meldalio.cgm.feature.calibration.data.CalibrationValues
import com.meldalio.cgm.feature.calibration.input.CalibrationInputFragment
import com.meldalio.cgm.feature.calibration.message.CalibrationMessageViewProvider
import com.meldalio.cgm.feature.calibration.onboarding.CalibrationOnboardingArgsFactory
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.ui.components.messageview.navigation.MessageView
import com.meldalio.ui.components.onboarding.Onboarding
import kotlinx.coroutines.launch

/**
 * The message view provider and event logger are only used on the confirmation error path.
 */
class CalibrationCoordinator(
    private val calibrationConfirmationCoordinator: CoordinatorDestination<CalibrationConfirmationCoordinator, ConfirmationCoordinatorArgs>,
    val calibrationMessageViewProvider: CalibrationMessageViewProvider,
    val eventLogger: CgmEventLogger,
    private val resourceProvider: ResourceProvider,
    private val pairedCgm: PairedCgm,
) : Coordinator<CalibrationArgs>() {

    /**
     * The back handler is registered before any navigation, so pressing back on the coordinator's
     * own location ends the whole flow through calibrationCancelled.
     */
    override fun onStart() {
        location.onBack { calibrationCancelled() }

        // Onboarding needs all three conditions, so a CGM that is not Stateful always goes
        // straight to input; the smart cast lets pairedCgm be passed as Stateful.
        if (pairedCgm is Stateful && pairedCgm.factoryCalibrated && !pairedCgm.calibrationsOnboardingShown) {
            showCalibrationOnboarding(pairedCgm)
        } else {
            calibrationInput()
        }
    }

    /**
     * Both callbacks mark the onboarding as seen before acting, so the check in onStart skips it
     * next time; onNext ends the flow while onDismiss continues to input.
     */
    private fun showCalibrationOnboarding(stateful: Stateful) {
        navigator.goTo(
            destination = Onboarding,
            location = AssumableFutureLocation().apply {
                screenMode = ScreenModeAttribute.FullScreen
            },
            args = CalibrationOnboardingArgsFactory.create(
                onNext = {
                    stateful.calibrationsOnboardingSeen()
                    calibrationCancelled()
                },
                onDismiss = {
                    stateful.calibrationsOnboardingSeen()
                    calibrationInput()
                }
            )
        )
    }

    /**
     * This is also the target of restartCalibration, so input can be pushed again after a back or
     * an error.
     */
    internal fun calibrationInput() {
        navigator.goTo(
            CalibrationInputFragment,
            AssumableFutureLocation(),
            CalibrationInputFragment.Args(
                onCancel = ::calibrationCancelled,
                confirmClicked = { calibrationResources, calibrationSafety ->
                    // Ensure the confirmation step has not been passed yet.
                    if (isAtInitialCoordinatorLocation()) {
                        // If a dialog or confirmation is already pushed, children holds more than
                        // one entry, so a repeated confirm click is ignored.
                        consentDialog(calibrationResources, calibrationSafety)
                    }
                },
            )
        )
    }

    /**
     * Ensure the confirmation step has not been passed yet.
     */
    private fun isAtInitialCoordinatorLocation(): Boolean =
        (location.children.size == 1) && (location.children[0] as HasLocationAttributes).associatedDestination == CalibrationInputFragment

    /**
     * Used by back from confirmation and by the primary action of the error message.
     */
    internal fun restartCalibration() {
        calibrationInput()
    }

    /**
     * The location is finished before the caller is notified.
     */
    internal fun calibrationCancelled() {
        location.finish()
        args.onFinish()
    }

    /**
     * This has the same body as calibrationCancelled; the caller gets the same onFinish for both
     * outcomes.
     */
    internal fun calibrationSucceeded() {
        location.finish()
        args.onFinish()
    }

    private fun consentDialog(
        calibrationValues: CalibrationValues,
        calibrationSafety: CalibrationSafety,
    ) {
        // Ask for consent unless the warning was already confirmed.
        if (pairedCgm is Stateful && !pairedCgm.calibrationsCannotBeEditedWarningConfirmed) {
            // The dialog's confirm callback records the warning as confirmed, so later
            // calibrations take the else branch.
            navigator.goTo(
                MultipleChoiceDialog,
                location = AssumableFutureLocation(),
                args = MultipleChoiceDialogArgs(
                    data = buildCalibrationConsentDialog(
                        resourceProvider = resourceProvider
                    ) {
                        pairedCgm.confirmCalibrationsCannotBeEditedWarning()
                        confirmationCoordinator(calibrationValues, calibrationSafety)
                    }
                ),
            )
        } else {
            // Reached when the CGM is not Stateful or its warning was already confirmed.
            confirmationCoordinator(calibrationValues, calibrationSafety)
        }
    }

    private fun confirmationCoordinator(
        calibrationValues: CalibrationValues,
        calibrationSafety: CalibrationSafety,
    ) {
        // The navigation runs inside a coroutine launched in location.activeScope, not directly in
        // the caller.
        location.activeScope.launch {
            // The entered glucose value is passed again on error so the message can tell a
            // too-high value from a too-low one.
            navigator.goTo(
                calibrationConfirmationCoordinator,
                location = AssumableFutureLocation().apply {
                    // Back from confirmation returns to input instead of finishing the whole flow.
                    onBack { restartCalibration() }
                },
                args = ConfirmationCoordinatorArgs(
                    calibrationValues,
                    calibrationSafety,
                    pairedCgm.factoryCalibrated,
                    onSuccess = { calibrationSucceeded() },
                    onError = { status ->
                        eventLogger.logAsync(CalibrationFailed)
                        navigator.goTo(
                            destination = MessageView,
                            location = AssumableFutureLocation(),
                            args = status.toMessageViewArgs(
                                messageViewProvider = calibrationMessageViewProvider,
                                safeGlucoseConcentration = calibrationValues.safeGlucoseConcentration.value,
                                primaryAction = { restartCalibration() },
                                secondaryAction = { calibrationCancelled() })
                        )
                    }
                )
            )
        }
    }
}
