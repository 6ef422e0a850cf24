/*
 * Runs the sensor disconnect screen flow. On start it launches the delete in the active scope and
 * shows DisconnectFragment, which calls back into awaitDelete to wait on that shared Deferred. An
 * error reported by the fragment leads to a message view. Its retry option relaunches the delete
 * only if that delete already failed. Its force option waits on the existing result and, if that
 * result failed, deletes again while ignoring errors. Back and fragment completion both call the
 * finished callback and finish the location.
 */
package com.meldalio.cgm.common.cgmdisconnect

import com.meldalio.architecture.navigation.Animation
import com.meldalio.architecture.navigation.coordinator.Coordinator
import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.architecture.navigation.internal.location.AssumableFutureLocation
import com.meldalio.architecture.navigation.location.Location
import com.meldalio.architecture.navigation.location.attribute.getActiveScope
import com.meldalio.architecture.navigation.location.attribute.onBack
import com.meldalio.architecture.navigation.location.attribute.setEnterAnimation
import com.meldalio.architecture.navigation.location.attribute.setExitAnimation
import com.meldalio.cgm.common.entity.cgm.CgmId
import com.meldalio.cgm.common.entity.cgm.PairedCgm
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.ui.components.messageview.navigation.MessageView
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.withTimeoutOrNull
import java.time.Duration
import kotlin.time.toKotlinDuration

/**
 * Coordinator for the disconnect flow that handles:
 * - The deletion of the sensor as a suspend operation and provides it to the fragment
 * - Showing the disconnect fragment and handling its events
 * - Showing error messages on disconnect errors and providing retry and force disconnect options
 */
internal class DisconnectCoordinator(
    private val pairedCgm: PairedCgm,
    private val resourceProvider: ResourceProvider,
    private val messageViewProvider: DisconnectMessageViewProvider,
    private val disconnectFlow: DisconnectFlow,
    private val cgmId: CgmId,
) : Coordinator<DisconnectCoordinator.DisconnectArgs>() {

    override fun onStart() {
        // A back press leaves the flow the same way as completion, even while the delete is still
        // running.
        location.onBack { onComplete() }

        // The delete must start before the fragment is shown, because awaitDelete fails its null
        // check until backgroundDeleteJob is set.
        launchBackgroundDelete()
        startDisconnectFragment(isRetry = false, forceDisconnect = false)
    }

    //region async disconnect and delete

    /**
     * Launches the delete operation in the background. Its result is awaited in [awaitDelete]
     * and the operation can be relaunched after it failed.
     */
    private fun launchBackgroundDelete() {
        backgroundDeleteJob = location.getActiveScope().async {
            // Failures are captured as a Result rather than thrown, so the Deferred completes
            // normally and both awaitDelete and onTryAgain can inspect the outcome.
            runCatching {
                disconnectFlow.disconnect(cgmId, DISCONNECT_TIMEOUT, ignoreErrors = false)
            }
        }
    }

    /**
     * This is replaced on each relaunch, so awaitDelete and onTryAgain read the latest attempt.
     */
    private var backgroundDeleteJob: Deferred<Result<Unit>>? = null

    internal suspend fun awaitDelete(timeout: Duration, forceDisconnect: Boolean) {
        val backgroundDeleteJob = checkNotNull(backgroundDeleteJob) {
            "Background delete job not started"
        }

        if (forceDisconnect) {
            // if the background delete failed, delete again while ignoring errors
            val result = backgroundDeleteJob.await()
            // If the first attempt succeeded, nothing more is done. Otherwise a second delete runs
            // inline with ignoreErrors and the 10-second timeout, and it is not wrapped in
            // runCatching.
            if (result.isFailure) {
                disconnectFlow.disconnect(
                    cgmId,
                    DISCONNECT_TIMEOUT_FORCE,
                    ignoreErrors = true,
                )
            }
        } else {
            // If the timeout elapses first, this returns null and awaitDelete returns normally
            // while the Deferred keeps running. For example, a delete still pending after a
            // 10-second timeout ends the wait with no error. A delete that failed instead rethrows
            // its exception through getOrThrow.
            withTimeoutOrNull(timeout.toKotlinDuration()) {
                backgroundDeleteJob.await().getOrThrow()
            }
        }
    }

    //endregion

    //region Handle completion

    private fun onComplete() {
        args.onFinished()
        location.finish()
    }

    //endregion

    //region Handle connection errors

    private fun onDisconnectError() {
        // Navigation is skipped unless this coordinator's location is active, so callbacks that
        // arrive late do nothing.
        if (navigator.location.state == Location.State.ACTIVE) {
            navigator.goTo(
                MessageView,
                messageViewProvider.sensorCantBeReached(
                    resourceProvider = resourceProvider,
                    scenario = args.scenario,
                    sensorName = pairedCgm.name,
                    onTryAgain = { onTryAgain() },
                    onForceDisconnect = { onForceDisconnect() },
                ),
            )
        }
    }

    private fun onForceDisconnect() {
        startDisconnectFragment(isRetry = false, forceDisconnect = true)
    }

    private fun onTryAgain() {
        // Only a finished, failed delete is relaunched. A job that is still running or has already
        // succeeded is reused, so the retried fragment awaits that same outcome.
        checkNotNull(backgroundDeleteJob).apply {
            if (isCompleted && getCompleted().isFailure) {
                launchBackgroundDelete()
            }
        }

        startDisconnectFragment(isRetry = true, forceDisconnect = false)
    }

    //endregion

    //region Show/retry disconnect fragment
    private fun startDisconnectFragment(isRetry: Boolean, forceDisconnect: Boolean) {
        if (navigator.location.state == Location.State.ACTIVE) {
            navigator.goTo(
                DisconnectFragment,
                DisconnectFragment.Args(
                    args.scenario,
                    isRetry = isRetry,
                    forceDisconnect = forceDisconnect,
                    onComplete = { onComplete() },
                    onError = { onDisconnectError() },
                    awaitDelete = { timeout, forceDisconnect ->
                        awaitDelete(timeout, forceDisconnect)
                    },
                ),
            ) {
                setEnterAnimation(Animation.FADE)
                setExitAnimation(Animation.FADE)
            }
        }
    }
    //endregion

    data class DisconnectArgs(
        val scenario: DisconnectScenario,
        val onFinished: () -> Unit,
    ) : DestinationArgs

    companion object {
        internal val DISCONNECT_UI_TIMEOUT_FIRST_TRY: Duration = Duration.ofSeconds(10L)
        /**
         * The normal background delete is given 30 seconds, and the forced delete is given 10.
         */
        internal val DISCONNECT_TIMEOUT: Duration = Duration.ofSeconds(30L)
        internal val DISCONNECT_TIMEOUT_FORCE: Duration = Duration.ofSeconds(10L)
    }
}
