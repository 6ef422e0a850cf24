/*
 * Runs one bolus delivery from validation through programming and reports the outcome through the
 * callbacks in DangerZoneArgs. onStart shows a loading screen, then start launches a coroutine in
 * nonCancellableScope that runs validation inside a 15-minute global and a 2-minute resettable
 * timeout. When a validator throws, mapValidationThrowableToValidationResult may show a
 * MessageView and suspend until its outcome becomes the validator's result. A successful
 * validation sends the bolus, while errors, timeouts and failed deliveries go through handleError.
 * handleSuccess, handleRestart and handleUserAbort finish the critical service before calling
 * their callback; after handleError that happens only from the error coordinator's callbacks.
 */
package com.meldalio.pumpcontrol.feature.bolus.delivery

import com.meldalio.architecture.navigation.coordinator.Coordinator
import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination
import com.meldalio.architecture.navigation.destination.EmptyDestinationArgs
import com.meldalio.architecture.navigation.internal.location.AssumableFutureLocation
import com.meldalio.architecture.navigation.location.Location
import com.meldalio.architecture.navigation.location.requireParent
import com.meldalio.architecture.navigation.location.attribute.onBack
import com.meldalio.entity.insulin.InjectionId
import com.meldalio.foreground.AddressableNotification
import com.meldalio.monitoring.log.Log
import com.meldalio.pumpcontrol.common.criticalservicerunner.CriticalServiceRunner
import com.meldalio.pumpcontrol.common.navigation.location.originalErrorLocationId
import com.meldalio.pumpcontrol.common.service.bolus.BolusDeliveryResult
import com.meldalio.pumpcontrol.feature.bolus.BolusForegroundTag
import com.meldalio.pumpcontrol.feature.bolus.Track
import com.meldalio.pumpcontrol.feature.bolus.ifNotResumed
import com.meldalio.pumpcontrol.feature.bolus.delivery.BolusDeliveryStage.PROGRAMMING
import com.meldalio.pumpcontrol.feature.bolus.delivery.BolusDeliveryStage.VALIDATION
import com.meldalio.pumpcontrol.feature.bolus.delivery.loading.BolusLoadingFragment
import com.meldalio.pumpcontrol.feature.bolus.delivery.validation.DeliveryValidationFactory
import com.meldalio.pumpcontrol.feature.bolus.delivery.validation.DeliveryValidationResult
import com.meldalio.pumpcontrol.feature.bolus.delivery.validation.ValidatorResult
import com.meldalio.pumpcontrol.feature.bolus.message.BolusDeliveryMessage
import com.meldalio.pumpcontrol.feature.bolus.message.BolusDeliveryMessageMapper
import com.meldalio.pumpcontrol.feature.bolus.message.UnrecoverableDeliveryException
import com.meldalio.pumpcontrol.feature.bolus.message.toMessageViewArgs
import com.meldalio.pumpcontrol.feature.bolus.timeout.DangerZoneTimeoutLog
import com.meldalio.pumpcontrol.feature.bolus.timeout.ResettableTimeoutCancellationException
import com.meldalio.pumpcontrol.feature.bolus.timeout.withGlobalAndResettableTimeout
import com.meldalio.time.core.CurrentTime
import com.meldalio.time.core.operators.minus
import com.meldalio.ui.components.messageview.navigation.MessageView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * *Dangerous* because it triggers an actual bolus delivery
 */
internal class DangerZoneCoordinator(
    bolusDeliveryFactory: BolusDeliveryFactory,
    private val nonCancellableScope: CoroutineScope,
    private val bolusDeliveryErrorCoordinator: CoordinatorDestination<BolusDeliveryErrorCoordinator, BolusDeliveryErrorArgs>,
    private val bolusDeliveryMessageMapper: BolusDeliveryMessageMapper,
    private val criticalServiceRunner: CriticalServiceRunner,
    private val deliveryValidationFactory: DeliveryValidationFactory,
    private val notificationProvider: BolusDeliveryNotificationProvider,
) : Coordinator<DangerZoneArgs>() {

    /**
     * The delivery object is created once per coordinator from the factory; sendBolus delivers
     * through it.
     */
    private val bolusDelivery = bolusDeliveryFactory.create()

    /**
     * This getter and the ones below read through args on each access instead of caching values.
     */
    private val activationType get() = args.bolusInput.activationType

    private val bolusInputValidator get() = args.bolusInput.bolusInputValidator

    private val bolusProgrammingSuccess get() = args.bolusInput.bolusProgrammingSuccess

    private val insulinAmount get() = args.bolusInput.insulinAmount

    private val validatorCheckpoints get() = args.validatorCheckpoints

    /**
     * handleError maps the throwable to a message and raises a critical error notification
     * addressed to the parent location's id. It then tracks the failure with its stage and, if the
     * current location is still ACTIVE, opens the error coordinator.
     */
    private suspend fun handleError(stage: BolusDeliveryStage, throwable: Throwable, pumpReachable: Boolean) {
        DangerZoneTimeoutLog.log("handleError($stage, $throwable)")
        val bolusDeliveryMessage = bolusDeliveryMessageMapper.provide(throwable)
        // The parent location identifies the flow, both in the notification route and in the error
        // coordinator's args.
        val originalLocationId = location.requireParent().id
        val notification = notificationProvider.provideFor(bolusDeliveryMessage, originalLocationId.value)
        criticalErrorOccurred(notification, pumpReachable)
        Track.BolusDelivery.bolusDeliveryUnsuccessful(
            bolusDeliveryMessage.trackingName, stage, throwable
        )
        // When the location is no longer ACTIVE, no error screen opens, so nothing here calls
        // finishCriticalService or any args callback.
        if (navigator.location.state == Location.State.ACTIVE) {
            // The reason is captured here so the restart callback passes the throwable's text on
            // as the restart reason.
            val onRestartReason = throwable.toString()
            navigator.goToInternal(
                destination = bolusDeliveryErrorCoordinator,
                futureLocation = AssumableFutureLocation(),
                args = BolusDeliveryErrorArgs(
                    errorLocationId = originalLocationId,
                    errorMessagePath = bolusDeliveryMessageMapper.mapMessageToPathSegment(bolusDeliveryMessage),
                    errorMessageData = null,
                    foregroundTag = BolusForegroundTag.DELIVERY,
                    onRestart = {
                        DangerZoneTimeoutLog.log("handleError($stage, $throwable): BolusDeliveryErrorCoordinator.onRestart")
                        finishCriticalService()
                        args.onRestart(onRestartReason)
                    },
                    onAbort = {
                        DangerZoneTimeoutLog.log("handleError($stage, $throwable): BolusDeliveryErrorCoordinator.onAbort")
                        finishCriticalService()
                        args.onAbort()
                    }
                )
            )
        }
    }

    private fun handleRestart(reason: String) {
        DangerZoneTimeoutLog.log("handleRestart($reason)")
        finishCriticalService()
        args.onRestart(reason)
    }

    /**
     * The InjectionId is handed to onSuccessfullyProgrammed before the service is finished and
     * onSuccess is called.
     */
    private fun handleSuccess(injectionId: InjectionId) {
        DangerZoneTimeoutLog.log("handleSuccess($injectionId)")
        bolusProgrammingSuccess.onSuccessfullyProgrammed(injectionId)
        finishCriticalService()
        args.onSuccess()
    }

    private fun handleUserAbort() {
        DangerZoneTimeoutLog.log("handleUserAbort()")
        finishCriticalService()
        args.onAbort()
    }

    /**
     * Turns a validator's throwable into a ValidatorResult by suspending until one of four things
     * resumes the continuation: a user action, the message view's finishing listener, the
     * immediate Error branch for messages with no view, or cancellation. Everything inside runs in
     * the non-suspending block of suspendCancellableCoroutine.
     */
    private suspend fun mapValidationThrowableToValidationResult(throwable: Throwable): ValidatorResult
        = suspendCancellableCoroutine { cont ->
            DangerZoneTimeoutLog.log("handleThrowable($throwable)")
            val bolusDeliveryMessage = bolusDeliveryMessageMapper.provide(throwable)

            // Any action callback sets this flag; the finishing listener reads it to tell a
            // closing by user choice from one without it.
            var hadUserMessageInteraction = false
            // lateinit because the action lambdas are created before the message view is opened;
            // it is assigned once goToInternal has returned the view's location.
            lateinit var messageViewLocation: Location

            // primaryAction is a function from ValidatorResult to action, so each message picks
            // what its primary button resolves to. For Bluetooth off, pump stopped and pump
            // unreachable it is Retry; for the recent-injections warning it is Success. It also
            // passes a bolus-started notification to clearCriticalErrorAsync.
            val primaryAction = { validatorResult: ValidatorResult ->
                cont.ifNotResumed(validatorResult) {
                    DangerZoneTimeoutLog.log("handleThrowable($throwable): primaryAction")
                    hadUserMessageInteraction = true
                    // notificationId holds insulinAmount.channel1, which bolusDeliveryStarted uses
                    // as the amount shown in its title.
                    val notificationId = insulinAmount.channel1
                    val notification = notificationProvider.bolusDeliveryStarted(notificationId)
                    clearCriticalErrorAsync(notification)
                    messageViewLocation.finish()
                }
            }
            // The secondary action resolves to Abort; the close action resolves to Restart with
            // the throwable's text as its reason.
            val secondaryAction =
                cont.ifNotResumed(ValidatorResult.Abort) {
                    DangerZoneTimeoutLog.log("handleThrowable($throwable): secondaryAction")
                    hadUserMessageInteraction = true
                    messageViewLocation.finish()
                }
            val closeAction =
                cont.ifNotResumed(ValidatorResult.Restart(throwable.toString())) {
                    DangerZoneTimeoutLog.log("handleThrowable($throwable): closeAction")
                    hadUserMessageInteraction = true
                    messageViewLocation.finish()
                }
            // Only four message kinds get a MessageView. Any other message resumes at once with
            // Error(throwable) and yields null, so no view or notification follows.
            val args = when (bolusDeliveryMessage) {
                is BolusDeliveryMessage.Error.BluetoothOff -> bolusDeliveryMessage.toMessageViewArgs(
                    primaryAction = primaryAction(ValidatorResult.Retry),
                    secondaryAction = secondaryAction,
                    closeAction = closeAction,
                    showAction = ::onShow,
                    hideAction = ::onHide
                )

                is BolusDeliveryMessage.Error.PumpStopped -> bolusDeliveryMessage.toMessageViewArgs(
                    primaryAction = primaryAction(ValidatorResult.Retry),
                    secondaryAction = secondaryAction,
                    closeAction = closeAction,
                    onMessageViewVisible = ::onShow,
                    onMessageViewHidden = ::onHide
                )

                is BolusDeliveryMessage.Error.PumpUnreachable -> bolusDeliveryMessage.toMessageViewArgs(
                    primaryAction = primaryAction(ValidatorResult.Retry),
                    secondaryAction = secondaryAction,
                    closeAction = closeAction,
                    onMessageViewVisible = ::onShow,
                    onMessageViewHidden = ::onHide
                )

                is BolusDeliveryMessage.Warning.RecentInjections -> {
                    // The warning is tracked when it is mapped, before the view is shown.
                    Track.BolusDelivery.recentInjections()
                    bolusDeliveryMessage.toMessageViewArgs(
                        primaryAction = primaryAction(ValidatorResult.Success),
                        secondaryAction = secondaryAction,
                        closeAction = closeAction,
                        onMessageViewVisible = ::onShow,
                        onMessageViewHidden = ::onHide,
                    )
                }

                else -> {
                    DangerZoneTimeoutLog.log("handleThrowable($throwable): resuming with Error")
                    cont.resume(ValidatorResult.Error(throwable))
                    null
                }
            }

            if (args != null) {
                // If the screen is not ACTIVE, the message is not shown; the call throws
                // UnrecoverableDeliveryException instead of returning a result.
                if (navigator.location.state != Location.State.ACTIVE) {
                    DangerZoneTimeoutLog.log("handleThrowable($throwable): throwing UnrecoverableDeliveryException")
                    throw UnrecoverableDeliveryException(
                        "The app was killed before the warning message could be shown."
                    )
                }
                val originalLocationId = navigator.location.requireParent().id

                // Deliberately not awaited.
                criticalErrorOccurredAsync(
                    notification = notificationProvider.provideFor(bolusDeliveryMessage, originalLocationId.value)
                )

                DangerZoneTimeoutLog.log("handleThrowable($throwable): showing message view")
                val location = navigator.goToInternal(
                    destination = MessageView,
                    futureLocation = AssumableFutureLocation(),
                    args = args
                )
                location.originalErrorLocationId = originalLocationId

                // The listener runs whenever the message view finishes. After a user action the
                // flag is already true and nothing happens. Otherwise the validator gets Error
                // wrapping UnrecoverableDeliveryException, with the original throwable as cause.
                location.addOnFinishingListener {
                    if (!hadUserMessageInteraction) {
                        DangerZoneTimeoutLog.log("handleThrowable($throwable): resuming with Error")
                        cont.resume(
                            ValidatorResult.Error(
                                UnrecoverableDeliveryException(
                                    message = "The app was killed before the warning message could be shown.",
                                    cause = throwable,
                                )
                            )
                        )
                    }
                }
                messageViewLocation = location

                // If the waiting coroutine is cancelled, the view is finished from
                // nonCancellableScope so it does not stay open.
                cont.invokeOnCancellation {
                    DangerZoneTimeoutLog.log("handleThrowable($throwable): cancelled, finishing message view location")
                    nonCancellableScope.launch(Dispatchers.Default) {
                        messageViewLocation.finish()
                    }
                }
            }
        }

    /**
     * These two methods report to criticalServiceRunner whether the DELIVERY error message is
     * visible; they are wired to the MessageView's show and hide hooks.
     */
    private fun onHide() {
        criticalServiceRunner.errorMessageIsHidden(BolusForegroundTag.DELIVERY)
    }

    private fun onShow() {
        criticalServiceRunner.errorMessageIsVisible(BolusForegroundTag.DELIVERY)
    }

    /**
     * This is the PROGRAMMING step. Success hands the injection id to handleSuccess; Failed goes
     * to handleError with pumpReachable true.
     */
    private suspend fun sendBolus()  {
        when (val result = bolusDelivery.deliverBolus(insulinAmount, activationType,args.deliverBolusInspection)) {
            is BolusDeliveryResult.Success -> {
                handleSuccess(result.injectionId)
            }
            is BolusDeliveryResult.Failed -> {
                handleError(PROGRAMMING, result.exception, pumpReachable = true)
            }
        }
    }

    private fun start() {
        // start returns at once; the run continues in nonCancellableScope, independent of
        // onStart's caller.
        nonCancellableScope.launch(Dispatchers.Default) {
            val startTime = CurrentTime.nowZonedDateTime
            // startTime is used in the timeout report, and the timeout log is cleared so it holds
            // only this run's entries.
            DangerZoneTimeoutLog.clear()

            // currStage tells handleError which phase failed. It becomes PROGRAMMING just before
            // sendBolus, so a timeout or exception during delivery is reported under PROGRAMMING.
            var currStage = VALIDATION
            try {
                withGlobalAndResettableTimeout(
                    GLOBAL_TIMEOUT_MILLIS,
                    RESETTABLE_TIMEOUT_MILLIS,
                ) {
                    // Validation receives insulinAmount.channel1 as its amount.
                    val deliveryValidation = deliveryValidationFactory.createDeliveryValidation(
                        validatorCheckpoints = validatorCheckpoints,
                        bolusInputValidator = bolusInputValidator,
                        insulinAmount = insulinAmount.channel1,
                    )

                    DangerZoneTimeoutLog.log("Running validation")
                    // The callback wraps the user interaction with cancelTimeout before and
                    // startTimeout after it, then returns the chosen ValidatorResult to the
                    // validator.
                    val result = deliveryValidation.validate { throwable ->
                        cancelTimeout()
                        DangerZoneTimeoutLog.log("validatorInputAction($throwable)")
                        val result = mapValidationThrowableToValidationResult(throwable)
                        DangerZoneTimeoutLog.log("validatorInputAction returns $result")
                        startTimeout()
                        result
                    }
                    when (result) {
                        is DeliveryValidationResult.Success -> {
                            DangerZoneTimeoutLog.log("Validation returned $result")
                            currStage = PROGRAMMING
                            sendBolus()
                        }
                        is DeliveryValidationResult.Restart -> {
                            DangerZoneTimeoutLog.log("Validation returned $result")
                            handleRestart(result.reason)
                        }
                        is DeliveryValidationResult.Abort -> {
                            DangerZoneTimeoutLog.log("Validation returned $result")
                            handleUserAbort()
                        }
                        is DeliveryValidationResult.Error -> {
                            DangerZoneTimeoutLog.log("Validation returned $result")
                            val throwable = result.throwable
                            // pumpReachable is false only when the throwable is an
                            // UnrecoverableDeliveryException, such as the one produced when the
                            // message view finishes without a user choice.
                            handleError(currStage, throwable, throwable !is UnrecoverableDeliveryException)
                        }
                    }
                }
            } catch (e: ResettableTimeoutCancellationException) {
                // duration covers the whole run from startTime, even though the exception names
                // the limit that fired.
                val duration = CurrentTime.nowZonedDateTime - startTime
                val message = "Timeout occurred after $duration"
                DangerZoneTimeoutLog.log(message)
                Log.w(LOG_TAG, message, e)

                // Example: with e.time of 120000 the threshold is 144000 ms. A run of 150 s
                // exceeds it and sends the timeout log as a non-fatal crash, while 130 s only logs
                // the warning. Either way the error is reported as a DeliveryTimeoutException with
                // pumpReachable false.
                if (duration.toMillis() > e.time * MAX_TIMEOUT_EXCEED) {
                    Log.logNonFatalCrash(e, DangerZoneTimeoutLog.toString())
                }
                handleError(
                    currStage,
                    DeliveryTimeoutException(
                        isGlobalTimeout = e.isGlobalTimeout,
                        message = "Danger Zone took too long",
                        cause = e,
                    ),
                    pumpReachable = false
                )
            } catch (e: UnrecoverableDeliveryException) {
                // UnrecoverableDeliveryException is reported with pumpReachable true, unlike the
                // same exception arriving through DeliveryValidationResult.Error.
                handleError(currStage, e, pumpReachable = true)
            } catch (e: Throwable) {
                // Any other throwable is reported and then rethrown, so it also ends the launched
                // coroutine with that failure.
                handleError(currStage, e, pumpReachable = false)
                throw e
            }
        }
    }

    override fun onStart() {
        val locationToReturnTo = AssumableFutureLocation()
        // Back presses are ignored while the delivery is running.
        locationToReturnTo.onBack { }
        navigator.goToInternal(
            destination = BolusLoadingFragment,
            futureLocation = locationToReturnTo,
            args = EmptyDestinationArgs,
        )

        // start is called only after navigation to the loading screen has been requested.
        start()
    }

    private fun finishCriticalService() {
        // This is fire-and-forget: the Deferred is dropped through ignoreResult, so callers
        // continue before finishCriticalService completes.
        finishCriticalServiceAsync().ignoreResult()
    }

    private fun finishCriticalServiceAsync(
        notification: AddressableNotification? = null
    ) = nonCancellableScope.async(Dispatchers.Default) {
        criticalServiceRunner.finishCriticalService(BolusForegroundTag.DELIVERY, notification)
    }

    private fun clearCriticalErrorAsync(
        notification: AddressableNotification
    ) = nonCancellableScope.launch(Dispatchers.Default) {
        criticalServiceRunner.clearCriticalError(BolusForegroundTag.DELIVERY, notification)
    }

    /**
     * pumpReachable is part of the signature but does not reach the runner call;
     * failIfErrorAlreadyIsSet is false so a later error can replace an earlier one.
     */
    private suspend fun criticalErrorOccurred(
        notification: AddressableNotification,
        pumpReachable: Boolean,
    ) {
        // A warning shown during validation has already raised an error for this tag; a terminal
        // error after it replaces that one.
        criticalServiceRunner.criticalErrorOccurred(
            tag = BolusForegroundTag.DELIVERY,
            addressableNotification = notification,
            failIfErrorAlreadyIsSet = false,
        )
    }

    /**
     * This non-suspending variant exists for use inside suspendCancellableCoroutine's block, which
     * cannot call suspend functions; it always passes pumpReachable true.
     */
    private fun criticalErrorOccurredAsync(
        notification: AddressableNotification
    ) = nonCancellableScope.launch(Dispatchers.Default) {
        criticalErrorOccurred(notification, pumpReachable = true)
    }

    companion object {
        private const val LOG_TAG = "DangerZone"
        /**
         * The global limit is 15 minutes, expressed in milliseconds.
         */
        private const val GLOBAL_TIMEOUT_MILLIS = 1000L * 60 * 15
        private const val RESETTABLE_TIMEOUT_MILLIS = 1000L * 60 * 2 // 2 minutes
        private const val MAX_TIMEOUT_EXCEED = 1.2f // allow 20% timeout exceeds
    }

}
