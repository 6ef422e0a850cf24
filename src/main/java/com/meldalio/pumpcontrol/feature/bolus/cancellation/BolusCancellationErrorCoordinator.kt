/*
 * Shows a message screen for a failed bolus cancellation. On start, the message path from the args
 * is mapped to an error type. Every listed error except an unknown injection id becomes message
 * view args and opens MessageView. An unknown injection id is instead logged as a non-fatal crash
 * and the flow closes at once. Both message actions lead to finish, and show and hide events are
 * reported to the critical service runner under the args' foreground tag.
 */
package com.meldalio.pumpcontrol.feature.bolus.cancellation

import com.meldalio.architecture.navigation.coordinator.Coordinator
import com.meldalio.architecture.navigation.internal.location.AssumableFutureLocation
import com.meldalio.architecture.navigation.location.Location
import com.meldalio.monitoring.log.Log
import com.meldalio.pumpcontrol.common.criticalservicerunner.CriticalServiceRunner
import com.meldalio.pumpcontrol.common.entity.pump.CancellationUnknownInjectionIdException
import com.meldalio.pumpcontrol.common.navigation.location.originalErrorLocationId
import com.meldalio.pumpcontrol.feature.bolus.message.BolusCancellationMessage
import com.meldalio.pumpcontrol.feature.bolus.message.BolusCancellationMessageMapper
import com.meldalio.pumpcontrol.feature.bolus.message.toMessageViewArgs
import com.meldalio.ui.components.messageview.navigation.MessageView
import com.meldalio.ui.components.messageview.navigation.MessageViewArgs

internal class BolusCancellationErrorCoordinator(
    private val bolusCancellationMessageMapper: BolusCancellationMessageMapper,
    private val criticalServiceRunner: CriticalServiceRunner,
) : Coordinator<BolusCancellationErrorArgs>() {

    override fun onStart() {
        displayMessage()
    }

    /**
     * Opens the message view and tags the new location with the id of the location where the error
     * arose, taken from the args.
     */
    private fun display(display: MessageViewArgs): Location = navigator.goTo(
        destination = MessageView,
        args = display,
        location = AssumableFutureLocation(),
    ).also { it.originalErrorLocationId = args.errorLocationId }

    private fun displayMessage() {
        val error = bolusCancellationMessageMapper.mapPathSegmentToError(args.errorMessagePath)
        val messageViewArgs = when (error) {
            is BolusCancellationMessage.Error.InfoCantBeRead ->
                error.toMessageViewArgs(::finish, ::finish, ::onShow, ::onHide)
            is BolusCancellationMessage.Error.NoConfirmationFromPump ->
                error.toMessageViewArgs(::finish, ::finish, ::onShow, ::onHide)
            is BolusCancellationMessage.Error.PumpCantBeReached ->
                error.toMessageViewArgs(::finish, ::finish, ::onShow, ::onHide)
            is BolusCancellationMessage.Error.PumpIsStopped ->
                error.toMessageViewArgs(::finish, ::finish, ::onShow, ::onHide)
            is BolusCancellationMessage.Error.UnknownInjectionId -> {
                Log.logNonFatalCrash(CancellationUnknownInjectionIdException())
                // Finishing here still runs the acknowledgement callback, even though no message
                // is shown; the null result then skips display.
                finish()
                null
            }
        }
        messageViewArgs?.let { args ->
            display(args)
        }
    }

    /**
     * Both message actions end here: the location is closed first, and the caller's callback runs
     * after that.
     */
    fun finish() {
        location.finish()
        args.onErrorAcknowledged()
    }

    fun onShow() {
        criticalServiceRunner.errorMessageIsVisible(args.foregroundTag)
    }

    fun onHide() {
        criticalServiceRunner.errorMessageIsHidden(args.foregroundTag)
    }
}
