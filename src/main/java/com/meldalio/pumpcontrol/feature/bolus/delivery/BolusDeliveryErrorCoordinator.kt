/*
 * Shows a bolus delivery error on a message screen and turns the user's choice into a call to the
 * caller's abort or restart callback. When the coordinator starts, it maps the error path and data
 * from its arguments to a message. It then chooses which handlers to pass for that message type
 * and navigates to the message view. The abort and restart handlers finish this coordinator's
 * location before calling back. The show and hide handlers report the message's visibility to the
 * critical service runner under the foreground tag.
 */
package com.meldalio.pumpcontrol.feature.bolus.delivery

import com.meldalio.architecture.navigation.coordinator.Coordinator
import com.meldalio.architecture.navigation.internal.location.AssumableFutureLocation
import com.meldalio.architecture.navigation.location.Location
import com.meldalio.pumpcontrol.common.criticalservicerunner.CriticalServiceRunner
import com.meldalio.pumpcontrol.common.navigation.location.originalErrorLocationId
import com.meldalio.pumpcontrol.feature.bolus.message.toMessageViewArgs
import com.meldalio.pumpcontrol.feature.bolus.message.BolusDeliveryMessage
import com.meldalio.pumpcontrol.feature.bolus.message.BolusDeliveryMessageMapper
import com.meldalio.ui.components.messageview.navigation.MessageView
import com.meldalio.ui.components.messageview.navigation.MessageViewArgs

/**
 * Every input comes from args: the error path and data, the error location id, the foreground tag,
 * and the abort and restart callbacks.
 */
class BolusDeliveryErrorCoordinator(
    private val bolusDeliveryMessageMapper: BolusDeliveryMessageMapper,
    private val criticalServiceRunner: CriticalServiceRunner,
) : Coordinator<BolusDeliveryErrorArgs>() {

    /**
     * Displays the message at once, so any exception from mapping or an unhandled message type is
     * thrown from onStart.
     */
    override fun onStart() {
        displayMessage()
    }

    private fun displayMessage() {
        // The path segment and the data are both passed, so the message depends on the pair, not
        // on the path alone.
        val message = bolusDeliveryMessageMapper.mapPathSegmentToError(
            args.errorMessagePath,
            args.errorMessageData
        )

        // Most variants pass five handlers, and some pass four. AlreadyInForeground passes null
        // where the others pass onShow and onHide, so its view gets no way to notify the critical
        // service runner. NoSuccessfulSyncYet passes onAbort twice, so neither handler it passes
        // can lead to a restart. RecentInjections, and any type not listed, throws
        // IllegalArgumentException.
        val messageViewArgs = when (message) {
            is BolusDeliveryMessage.Error.AlreadyInForeground -> message.toMessageViewArgs(
                ::onRestart,
                ::onAbort,
                ::onRestart,
                null,
                null
            )
            is BolusDeliveryMessage.Error.BluetoothOff -> message.toMessageViewArgs(
                ::onRestart,
                ::onAbort,
                ::onRestart,
                ::onShow,
                ::onHide
            )
            is BolusDeliveryMessage.Error.BolusAlreadyRunning -> message.toMessageViewArgs(
                ::onRestart,
                ::onAbort,
                ::onRestart,
                ::onShow,
                ::onHide
            )
            is BolusDeliveryMessage.Error.BolusCalculatorNewerDataAvailable -> message.toMessageViewArgs(
                ::onRestart,
                ::onAbort,
                ::onRestart,
                ::onShow,
                ::onHide
            )
            is BolusDeliveryMessage.Error.BolusCalculatorBloodGlucoseValueTooOld -> message.toMessageViewArgs(
                ::onRestart,
                ::onAbort,
                ::onRestart,
                ::onShow,
                ::onHide
            )
            is BolusDeliveryMessage.Error.BolusCalculatorInputTooOld -> message.toMessageViewArgs(
                ::onAbort,
                ::onRestart,
                ::onShow,
                ::onHide
            )
            is BolusDeliveryMessage.Error.DeliveryTimeout -> message.toMessageViewArgs(
                ::onRestart,
                ::onAbort,
                ::onRestart,
                ::onShow,
                ::onHide
            )
            is BolusDeliveryMessage.Error.Generic -> message.toMessageViewArgs(
                ::onAbort,
                ::onRestart,
                ::onShow,
                ::onHide
            )
            is BolusDeliveryMessage.Error.InsulinAmountOutOfRange -> message.toMessageViewArgs(
                ::onRestart,
                ::onAbort,
                ::onRestart,
                ::onShow,
                ::onHide
            )
            is BolusDeliveryMessage.Error.NoConfirmation -> message.toMessageViewArgs(
                ::onAbort,
                ::onRestart,
                ::onShow,
                ::onHide
            )
            is BolusDeliveryMessage.Error.PumpStopped -> message.toMessageViewArgs(
                ::onRestart,
                ::onAbort,
                ::onRestart,
                ::onShow,
                ::onHide
            )
            is BolusDeliveryMessage.Error.PumpUnreachable -> message.toMessageViewArgs(
                ::onRestart,
                ::onAbort,
                ::onRestart,
                ::onShow,
                ::onHide
            )
            is BolusDeliveryMessage.Info.NoSuccessfulSyncYet -> message.toMessageViewArgs(
                ::onAbort,
                ::onAbort,
                ::onShow,
                ::onHide
            )
            is BolusDeliveryMessage.Warning.RecentInjections -> throw IllegalArgumentException("A RecentInjections warning can't be handled here.")
            else -> throw IllegalArgumentException("Message [${message::class.java.simpleName}] can't be handled here.")
        }

        setupMessageView(messageViewArgs)
    }

    private fun setupMessageView(messageViewArgs: MessageViewArgs): Location {
        // The new message view is opened at an AssumableFutureLocation and takes the built
        // arguments.
        return navigator.goToInternal(MessageView, AssumableFutureLocation(), messageViewArgs).also {
            // Stores args.errorLocationId as originalErrorLocationId on the returned location,
            // which ties the message view to the location where the error arose.
            it.originalErrorLocationId = args.errorLocationId
        }
    }

    private fun onAbort() {
        // This location is finished before the caller's callback runs, so the abort path starts
        // only after the message flow is closed.
        location.finish()
        args.onAbort()
    }

    private fun onRestart() {
        // The restart path follows the same order: finish first, then call back.
        location.finish()
        args.onRestart()
    }

    private fun onShow() {
        // Uses the same foregroundTag as onHide, so the calls for one message match as a pair.
        criticalServiceRunner.errorMessageIsVisible(args.foregroundTag)
    }

    private fun onHide() {
        criticalServiceRunner.errorMessageIsHidden(args.foregroundTag)
    }
}
