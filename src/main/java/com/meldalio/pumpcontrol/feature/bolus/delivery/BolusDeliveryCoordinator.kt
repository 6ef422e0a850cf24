/*
 * Drives one bolus delivery from amount entry through confirmation, device authentication and the
 * danger-zone step, then reports the outcome through the args' onSuccess or onError callbacks.
 * onStart either opens the input screen or, when external input is supplied, goes straight to the
 * confirmation sheet; confirming starts authentication, and success hands off to the danger-zone
 * coordinator. A foreground critical service tagged DELIVERY starts when the sheet opens and is
 * stopped or updated on each exit. The replaceable bolusDeliverySafety, the remembered bolusInput
 * and the canBolusDeliveryFlowBeAborted flag are shared by all callbacks and restored by
 * resetBolusDeliveryCoordinator.
 */
package com.meldalio.pumpcontrol.feature.bolus.delivery

import com.meldalio.architecture.navigation.coordinator.Coordinator
import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination
import com.meldalio.architecture.navigation.internal.location.AssumableFutureLocation
import com.meldalio.architecture.navigation.location.HasLocationAttributes
import com.meldalio.architecture.navigation.location.Location
import com.meldalio.architecture.navigation.location.attribute.activeScope
import com.meldalio.architecture.navigation.location.attribute.associatedDestination
import com.meldalio.architecture.navigation.location.attribute.onBack
import com.meldalio.authentication.android.AuthenticationError
import com.meldalio.authentication.android.AuthenticationType
import com.meldalio.authentication.android.BiometricStrength
import com.meldalio.authentication.android.DeviceCredentialsUsage
import com.meldalio.datatype.safety.SafeFixedPointNumber
import com.meldalio.foreground.AddressableNotification
import com.meldalio.foreground.AlreadyInForegroundException
import com.meldalio.foreground.NotificationCancelHandle
import com.meldalio.pumpcontrol.common.bolusinput.BolusDeliveryInput
import com.meldalio.pumpcontrol.common.bolusinput.BolusInputActivationType
import com.meldalio.pumpcontrol.common.criticalservicerunner.CriticalServiceRunner
import com.meldalio.pumpcontrol.common.navigation.authenticator.AuthenticatorArgs
import com.meldalio.pumpcontrol.common.navigation.authenticator.AuthenticatorDestination
import com.meldalio.pumpcontrol.common.service.bolus.DeliverBolusInspection
import com.meldalio.pumpcontrol.common.service.status.StatusService
import com.meldalio.pumpcontrol.feature.bolus.BolusForegroundTag
import com.meldalio.pumpcontrol.feature.bolus.Track
import com.meldalio.pumpcontrol.feature.bolus.delivery.authentication.SetupAuthenticationFragment
import com.meldalio.pumpcontrol.feature.bolus.delivery.authentication.securityEnroll
import com.meldalio.pumpcontrol.feature.bolus.delivery.authentication.securityEnrollFallback
import com.meldalio.pumpcontrol.feature.bolus.delivery.confirmation.BolusConfirmationFragment
import com.meldalio.pumpcontrol.feature.bolus.delivery.input.BolusInput
import com.meldalio.pumpcontrol.feature.bolus.delivery.input.BolusInputFragment
import com.meldalio.pumpcontrol.feature.bolus.delivery.safety.BolusDeliverySafety
import com.meldalio.pumpcontrol.feature.bolus.delivery.validation.safety.ValidatorCheckpoints
import com.meldalio.pumpcontrol.feature.bolus.input.safety.BolusInputCheckpoints
import com.meldalio.pumpcontrol.feature.bolus.message.BolusDeliveryMessageMapper
import com.meldalio.pumpcontrol.feature.bolus.safety.BolusDeliverySafetyFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * nonCancellableScope runs service stops and notification updates, and trackingScope runs the
 * cartridge comparison; screen work runs in the location's activeScope.
 */
internal class BolusDeliveryCoordinator(
    private val nonCancellableScope: CoroutineScope,
    private val trackingScope: CoroutineScope,
    private val authenticator: AuthenticatorDestination,
    private val dangerZone: CoordinatorDestination<DangerZoneCoordinator, DangerZoneArgs>,
    private val errorCoordinator: CoordinatorDestination<BolusDeliveryErrorCoordinator, BolusDeliveryErrorArgs>,
    private val bolusDeliveryMessageMapper: BolusDeliveryMessageMapper,
    private val bolusDeliverySafetyFactory: BolusDeliverySafetyFactory,
    private val criticalServiceRunner: CriticalServiceRunner,
    private val notificationProvider: BolusDeliveryNotificationProvider,
    private val statusService: StatusService,
) : Coordinator<BolusDeliveryArgs>() {

    /**
     * Last amount confirmed on the input screen, passed back as prefilledInput so a return to that
     * screen shows it again; resetBolusDeliveryCoordinator does not clear it.
     */
    private var bolusInput: BolusInput? = null
    /**
     * Replaced by a fresh factory instance on every reset; the three getters below read from
     * whichever instance is current, so each attempt works with its own checkpoints and
     * inspection.
     */
    private var bolusDeliverySafety: BolusDeliverySafety = bolusDeliverySafetyFactory.create()
    private val bolusInputCheckpoints: BolusInputCheckpoints get() = bolusDeliverySafety.bolusInputSafety
    private val deliverBolusInspection: DeliverBolusInspection get() = bolusDeliverySafety.deliverBolusInspection
    private val validatorCheckpoints: ValidatorCheckpoints get() = bolusDeliverySafety.validatorSafety
    /**
     * Set to false when the user asks to authenticate, and back to true by a cancel, an impossible
     * authentication, a reset or onStart; while false, onStop leaves the flow alone, and the
     * cancel and success callbacks act only while it is false.
     */
    private var canBolusDeliveryFlowBeAborted = true

    /**
     * Handle of the notification shown after an aborted authentication; cancelled once the delivery is confirmed again.
     */
    private var authenticationFailedNotificationCancelHandle: NotificationCancelHandle? = null

    /**
     * Closes this coordinator before notifying the caller; used for back, close, abort and any
     * restart made while external input is present.
     */
    internal fun bolusDeliveryFailed() {
        location.finish()
        args.onError.invoke()
    }

    /**
     * Reports success before closing, the reverse of the order in bolusDeliveryFailed.
     */
    private fun bolusDeliverySucceeded() {
        args.onSuccess.invoke()
        location.finish()
    }

    /**
     * With external input there is no input screen to return to, so every restart path that calls
     * this ends the delivery as failed; without it, navigation only happens while the navigator's
     * location is active.
     */
    private fun bolusInput() {
        val externalInput = args.externalInput
        if (externalInput == null) {
            if (navigator.location.state == Location.State.ACTIVE) {
                navigator.goToInternal(
                    BolusInputFragment,
                    AssumableFutureLocation(),
                    BolusInputFragment.Args(
                        bolusInputCheckpoints = bolusInputCheckpoints,
                        onClose = { bolusDeliveryFailed() },
                        onConfirm = { input ->
                            if (isAtInitialCoordinatorLocation()) {
                                // Only reached when the input screen is the sole child, so a
                                // second confirm while the sheet is already shown opens nothing;
                                // the amount is stored before the suspending call so later
                                // prefills see it.
                                navigator.location.activeScope.launch {
                                    bolusInput = input
                                    confirmationBottomSheet(
                                        BolusDeliveryInput(
                                            input.inputNumber,
                                            BolusInputActivationType.COMMANDED_BOLUS,
                                            SuccessfulBolusInputValidator,
                                            NoOpBolusProgrammingSuccess,
                                        ),
                                    )
                                }
                            }
                        },
                        prefilledInput = bolusInput,
                    ),
                )
            }
        } else {
            bolusDeliveryFailed()
        }
    }

    /**
     * Starting the foreground service comes first; if it is already in the foreground, the error
     * coordinator takes over and no sheet is shown.
     */
    private suspend fun confirmationBottomSheet(input: BolusDeliveryInput) {
        try {
            criticalServiceRunner.startCriticalService(
                BolusForegroundTag.DELIVERY,
                notificationProvider.waitingForAuthentication(),
            )
        } catch (exception: AlreadyInForegroundException) {
            handleAlreadyInForegroundException(exception)
            return
        }

        // The start call suspends, so the location may have become inactive meanwhile; the service
        // just started is then stopped and nothing is shown.
        if (location.state != Location.State.ACTIVE) {
            finishCriticalService()
            return
        }

        val futureLocation = AssumableFutureLocation()
        // onAuthenticate locks the flow against aborting, removes any failure notification left by
        // a cancelled attempt, closes the sheet and opens the authenticator; onDismiss stops the
        // service and, with external input, fails the whole flow.
        navigator.goToInternal(
            BolusConfirmationFragment,
            futureLocation,
            BolusConfirmationFragment.Args(
                bolusAmount = input.insulinAmount,
                onAuthenticate = { title: String, subtitle: String ->
                    canBolusDeliveryFlowBeAborted = false
                    authenticationFailedNotificationCancelHandle?.cancel()
                    authenticationFailedNotificationCancelHandle = null
                    futureLocation.finishLocation()
                    startAuthentication(title, subtitle, input)
                },
                onDismiss = {
                    finishCriticalService()
                    futureLocation.finishLocation()
                    if (args.externalInput != null) {
                        bolusDeliveryFailed()
                    }
                },
                onStop = {
                    if (canBolusDeliveryFlowBeAborted) {
                        finishCriticalService()
                        // Losing focus before authentication discards the attempt: safety is
                        // recreated and input is reopened, which with external input ends the flow
                        // as failed.
                        resetBolusDeliveryCoordinator("App lost focus while the confirmation sheet was visible.")
                        bolusInput()
                    }
                },
            ),
        )
    }

    /**
     * onSuccess records the delivery start with the current safety's freight document, onRestart
     * resets and returns to input with the given reason, and onAbort fails the flow.
     */
    private fun dangerZone(input: BolusDeliveryInput) {
        navigator.goToInternal(
            dangerZone,
            AssumableFutureLocation(),
            DangerZoneArgs(
                bolusInput = input,
                deliverBolusInspection = deliverBolusInspection,
                validatorCheckpoints = validatorCheckpoints,
                onSuccess = {
                    Track.BolusDelivery.deliveryStarted(bolusDeliverySafety.freightDocument)
                    bolusDeliverySucceeded()
                },
                onRestart = { reason ->
                    resetBolusDeliveryCoordinator(reason)
                    bolusInput()
                },
                onAbort = { bolusDeliveryFailed() },
            ),
        )
    }

    /**
     * Fire-and-forget wrapper; the optional notification, such as the authentication-failed
     * notice, is handed to the runner's finish call.
     */
    private fun finishCriticalService(notification: AddressableNotification? = null) {
        finishCriticalServiceAsync(notification).ignoreResult()
    }

    private fun finishCriticalServiceAsync(notification: AddressableNotification?): Deferred<NotificationCancelHandle?> {
        // NonCancellable inside nonCancellableScope lets the stop complete even after the
        // location's scope is cancelled; the deferred yields the cancel handle the runner returns
        // for the passed notification.
        return nonCancellableScope.async(NonCancellable) {
            criticalServiceRunner.finishCriticalService(BolusForegroundTag.DELIVERY, notification)
        }
    }

    private fun handleAlreadyInForegroundException(exception: AlreadyInForegroundException) {
        // The mapped message supplies both the tracking name and the path segment of the error
        // screen.
        val bolusDeliveryMessage = bolusDeliveryMessageMapper.provide(exception)

        Track.BolusDelivery.bolusDeliveryUnsuccessful(
            bolusDeliveryMessage.trackingName,
            stage = BolusDeliveryStage.INPUT,
            throwable = exception,
        )

        // Captured as text so the retry lambda can reset with it later.
        val restartReason = exception.toString()
        if (navigator.location.state == Location.State.ACTIVE) {
            // The first lambda retries by resetting and reopening input if still active; the
            // second ends the flow as failed. The error screen is opened only while the location
            // is active.
            navigator.goToInternal(
                errorCoordinator,
                AssumableFutureLocation(),
                BolusDeliveryErrorArgs(
                    navigator.location.id,
                    bolusDeliveryMessageMapper.mapMessageToPathSegment(bolusDeliveryMessage),
                    null,
                    BolusForegroundTag.DELIVERY,
                    {
                        resetBolusDeliveryCoordinator(restartReason)
                        if (navigator.location.state == Location.State.ACTIVE) {
                            bolusInput()
                        }
                    },
                    { bolusDeliveryFailed() },
                ),
            )
        }
    }

    /**
     * Example: with the input screen and the confirmation sheet both present the size is 2, so
     * this is false.
     */
    private fun isAtInitialCoordinatorLocation(): Boolean =
        location.children.size == 1 && (location.children[0] as HasLocationAttributes).associatedDestination == BolusInputFragment

    private fun onAuthenticationError(error: AuthenticationError) {
        // Stops the service leaving the failure notification, recreates safety and reopens input;
        // timeouts are additionally tracked.
        finishCriticalService(notificationProvider.authenticationFailed())
        val restartReason = "Bolus delivery flow was reset because authentication failed."
        resetBolusDeliveryCoordinator(restartReason)
        bolusInput()

        if (error == AuthenticationError.TimeOut) {
            Track.Authentication.timeout()
        }
    }

    private fun onAuthenticationSuccess(input: BolusDeliveryInput, authenticationType: AuthenticationType) {
        // The notification switches to delivery-started with the channel1 amount, the checkpoint
        // records the authentication type name, then the danger zone opens; the cartridge check
        // runs separately and does not hold up delivery.
        updateNotification(
            notificationProvider.bolusDeliveryStarted(insulinAmount = input.insulinAmount.channel1),
        )
        bolusInputCheckpoints.authenticated(input.insulinAmount, authenticationType.name)
        dangerZone(input)

        trackIfInsulinAmountExceeds(input.insulinAmount)
    }

    private fun resetBolusDeliveryCoordinator(reason: String) {
        canBolusDeliveryFlowBeAborted = true
        // Assigned first, so reset(reason) goes to the new instance's input checkpoints through
        // the getter.
        bolusDeliverySafety = bolusDeliverySafetyFactory.create()
        bolusInputCheckpoints.reset(reason)
    }

    private fun securityEnroll(): Location {
        return try {
            // Returns the location of whichever enrollment screen was opened.
            navigator.goTo(securityEnroll)
        } catch (exception: SecurityException) {
            // Fall back to the alternative enrollment screen when the primary one is not accessible
            navigator.goTo(securityEnrollFallback)
        }
    }

    private fun setupAuthentication(input: BolusDeliveryInput) {
        val futureLocation = AssumableFutureLocation()
        // Shown when authentication is not possible; dismissing it closes this screen and reopens
        // the confirmation sheet, which starts again the critical service that
        // onAuthenticationNotPossible stopped.
        navigator.goToInternal(
            SetupAuthenticationFragment,
            futureLocation,
            SetupAuthenticationFragment.Args(
                minimumAuthenticatorStrength = minimumAuthenticatorStrength,
                allowUsingDeviceCredentials = allowUsingDeviceCredentials,
                onSecurityEnroll = { securityEnroll() },
                onDismiss = {
                    futureLocation.finishLocation()
                    location.activeScope.launch {
                        confirmationBottomSheet(input)
                    }
                },
            ),
        )
    }

    private fun startAuthentication(title: String, subtitle: String, input: BolusDeliveryInput) {
        navigator.goToInternal(
            authenticator,
            AssumableFutureLocation(),
            AuthenticatorArgs(
                title = title,
                subtitle = subtitle,
                minimumAuthenticatorStrength = minimumAuthenticatorStrength,
                allowUsingDeviceCredentials = allowUsingDeviceCredentials,
                onAuthenticationCancelled = {
                    if (!canBolusDeliveryFlowBeAborted) {
                        // Only the first cancel after onAuthenticate acts, since flipping the flag
                        // makes repeats no-ops; the service stops with a failure notification
                        // whose cancel handle is awaited and stored so the next onAuthenticate can
                        // remove it, then the sheet reopens.
                        canBolusDeliveryFlowBeAborted = true
                        val cancelHandle = finishCriticalServiceAsync(notificationProvider.authenticationFailed())
                        location.activeScope.launch {
                            authenticationFailedNotificationCancelHandle = cancelHandle.await()
                            confirmationBottomSheet(input)
                        }
                    }
                },
                onAuthenticationNotPossible = {
                    canBolusDeliveryFlowBeAborted = true
                    finishCriticalService()
                    if (navigator.location.state == Location.State.ACTIVE) {
                        setupAuthentication(input)
                    }
                },
                onAuthenticationError = { error -> onAuthenticationError(error) },
                onAuthenticationSuccess = { authenticationType ->
                    if (!canBolusDeliveryFlowBeAborted) {
                        // Ignored when a cancel already unlocked the flow; if the location is no
                        // longer active, the service stops with the failure notification instead
                        // of delivering.
                        if (navigator.location.state == Location.State.ACTIVE) {
                            onAuthenticationSuccess(input, authenticationType)
                        } else {
                            finishCriticalService(notificationProvider.authenticationFailed())
                        }
                    }
                },
            ),
        )
    }

    private fun trackIfInsulinAmountExceeds(insulinAmount: SafeFixedPointNumber): Job = trackingScope.launch {
        // Suspends until the first cartridge status arrives.
        val cartridgeStatus = statusService.cartridgeStatus.first()
        // Example: a channel1 amount of 5 with 3 remaining records injectionAmountExceeds; equal
        // amounts record nothing.
        if (insulinAmount.channel1 > cartridgeStatus.remainingAmount) {
            Track.BolusDelivery.injectionAmountExceeds()
        }
    }

    /**
     * Same non-cancellable pattern, so the update reaches the service even when the location's
     * scope ends.
     */
    private fun updateNotification(notification: AddressableNotification): Job = nonCancellableScope.launch(NonCancellable) {
        criticalServiceRunner.updateNotification(BolusForegroundTag.DELIVERY, notification)
    }

    override fun onStart() {
        // Back always ends the flow as failed, at any step.
        location.onBack { bolusDeliveryFailed() }
        val externalInput = args.externalInput
        if (externalInput == null) {
            bolusInput()
        } else {
            location.activeScope.launch {
                // The prefilled checkpoint gets the external amount before the sheet opens.
                bolusInputCheckpoints.prefilled(externalInput.insulinAmount)
                confirmationBottomSheet(externalInput)
            }
        }
        // Each run starts unlocked, so onStop may abort until the user asks to authenticate.
        canBolusDeliveryFlowBeAborted = true
    }

    companion object {
        /**
         * The minimum authentication strength that is allowed when using device credentials or biometrics
         */
        private val minimumAuthenticatorStrength: BiometricStrength = BiometricStrength.WEAK

        /**
         * This flow allows authentication using device credentials (passed in [SetupAuthenticationFragment.Args])
         */
        private val allowUsingDeviceCredentials: DeviceCredentialsUsage = DeviceCredentialsUsage.Allow
    }
}
