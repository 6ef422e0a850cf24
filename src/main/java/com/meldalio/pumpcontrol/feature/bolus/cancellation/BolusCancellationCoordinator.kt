/*
 * Drives a bolus cancellation: on start it launches a critical foreground service, creates a
 * cancellation flow, tells it to cancel at once, and opens the cancellation fragment with that
 * flow. A non-cancellable coroutine waits for the flow's first Success or Failed state. Success
 * posts a finish notification, finishes the service and tracks the result. Failure raises a
 * critical-error notification, tracks it and, if the navigator's current location is active, opens
 * the error coordinator. The location is finished by the fragment's onSuccess callback or after
 * the error is acknowledged, which also finishes the service.
 */
package com.meldalio.pumpcontrol.feature.bolus.cancellation

import com.meldalio.architecture.navigation.coordinator.Coordinator
import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination
import com.meldalio.architecture.navigation.internal.location.AssumableFutureLocation
import com.meldalio.architecture.navigation.location.Location
import com.meldalio.architecture.navigation.location.attribute.activeScope
import com.meldalio.datatype.number.FixedPointNumber
import com.meldalio.entity.insulin.InjectionId
import com.meldalio.foreground.AddressableNotification
import com.meldalio.pumpcontrol.common.criticalservicerunner.CriticalServiceRunner
import com.meldalio.pumpcontrol.feature.bolus.BolusForegroundTag
import com.meldalio.pumpcontrol.feature.bolus.Track
import com.meldalio.pumpcontrol.feature.bolus.message.BolusCancellationMessageMapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.NonCancellable

internal class BolusCancellationCoordinator(
    private val nonCancellableScope: CoroutineScope,
    private val errorCoordinator: CoordinatorDestination<BolusCancellationErrorCoordinator, BolusCancellationErrorArgs>,
    private val bolusCancellationFlowFactory: BolusCancellationFlowFactory,
    private val bolusCancellationMessageMapper: BolusCancellationMessageMapper,
    private val criticalServiceRunner: CriticalServiceRunner,
    private val notificationProvider: BolusCancellationNotificationProvider,
) : Coordinator<BolusCancellationArgs>() {

    /**
     * Computed once on first use, so the start, error and finish calls all pass the same tag for
     * this injection.
     */
    private val foregroundTag: BolusForegroundTag by lazy { BolusForegroundTag.CANCELLATION(injectionId) }

    private val injectionId: InjectionId
        get() = args.injectionId

    override fun onStart() {
        startCriticalService()

        // cancelBolus is requested before the fragment receives the flow and before the
        // terminal-state wait below is launched.
        val flow = bolusCancellationFlowFactory.create(injectionId).apply {
            cancelBolus()
        }
        // The fragment finishes this same location through onError.
        val assumableFutureLocation = AssumableFutureLocation()
        // onSuccess finishes this coordinator's location, while onError only finishes the
        // fragment's own location and leaves the error screen to handleError.
        navigator.goTo(
            destination = BolusCancellationFragment,
            location = assumableFutureLocation,
            args = BolusCancellationFragment.Args(
                bolusCancellationFlow = flow,
                onSuccess = {
                    finishBolusCancellation()
                },
                onError = assumableFutureLocation::finishLocation,
            ),
        )

        // NonCancellable in the launch context keeps this wait and its handlers running even if
        // nonCancellableScope's job is cancelled.
        nonCancellableScope.launch(NonCancellable) {
            // Wait for the first terminal state of the cancellation
            val cancellationState = flow.cancellationState.first {
                // Intermediate states are skipped; if the flow completes without a terminal state,
                // first throws NoSuchElementException instead of returning.
                it is BolusCancellationState.Success || it is BolusCancellationState.Failed
            }

            // The else branch exists only because the matched value is typed as the general state.
            when (cancellationState) {
                is BolusCancellationState.Success -> handleSuccess(cancellationState.deliveredAmount)
                is BolusCancellationState.Failed -> handleError(cancellationState.exception)
                else -> throw IllegalStateException("This branch can never be reached as first would already throw.")
            }
        }
    }

    /**
     * Runs asynchronously in the location's active scope, so onStart does not wait for the service
     * to start, and the start is cancelled with that scope.
     */
    private fun startCriticalService(): Job =
        location.activeScope.launch {
            val startNotification = notificationProvider.bolusCancellationStarted()
            criticalServiceRunner.startCriticalService(foregroundTag, startNotification)
        }

    /**
     * Launched on the injected scope, so the finish call is not bound to the location that
     * onErrorAcknowledged finishes right after.
     */
    private fun finishCriticalService(finishNotification: AddressableNotification? = null) {
        nonCancellableScope.launch(NonCancellable) {
            criticalServiceRunner.finishCriticalService(foregroundTag, finishNotification)
        }
    }

    fun finishBolusCancellation() {
        location.finish()
    }

    suspend fun handleError(exception: Throwable) {
        val terminalError = bolusCancellationMessageMapper.mapTerminalError(exception)
        val notification = notificationProvider.bolusCancellationFailed(
            bolusCancellationError = terminalError,
            bolusCancellationLocationId = location.id.value,
            injectionId = injectionId,
        )
        // The failure notification carries this location's id and the injection id.
        criticalServiceRunner.criticalErrorOccurred(tag = foregroundTag, addressableNotification = notification)
        Track.BolusCancellation.bolusCancellationUnsuccessful(
            reason = terminalError.trackingName,
            throwable = exception,
        )
        // When the current location is no longer active, only the notification and tracking happen
        // and no error screen is shown.
        if (navigator.location.state == Location.State.ACTIVE) {
            navigator.goTo(
                destination = errorCoordinator,
                location = AssumableFutureLocation(),
                args = BolusCancellationErrorArgs(
                    errorLocationId = navigator.location.id,
                    errorMessagePath = bolusCancellationMessageMapper.mapErrorToPathSegment(terminalError),
                    foregroundTag = foregroundTag,
                    onErrorAcknowledged = {
                        finishCriticalService()
                        finishBolusCancellation()
                    },
                ),
            )
        }
    }

    /**
     * Does not finish the location. That happens through onSuccess.
     */
    fun handleSuccess(deliveredAmount: FixedPointNumber) {
        // deliveredAmount comes from the Success state and is shown in the finish notification.
        val finishNotification = notificationProvider.bolusCancellationSucceed(deliveredAmount)
        finishCriticalService(finishNotification)
        Track.BolusCancellation.bolusCancellationSuccessful()
    }
}
