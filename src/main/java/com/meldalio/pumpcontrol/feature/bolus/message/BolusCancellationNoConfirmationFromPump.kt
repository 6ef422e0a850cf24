/*
 * Turns a NoConfirmationFromPump error into MessageViewArgs for an error screen about a bolus
 * cancellation the pump never confirmed. The public extension hands its callbacks to
 * configureData. That sets the pump message style, a close-icon toolbar and the error's
 * trackingName, then fills content and events through the private builders below. All text is read
 * through the error's own resourceProvider. The single button runs primaryAction and the close
 * icon runs closeAction.
 */
package com.meldalio.pumpcontrol.feature.bolus.message

import com.meldalio.pumpcontrol.common.drawables.R.drawable as DrawablesId
import com.meldalio.pumpcontrol.common.strings.R.string as Strings
import com.meldalio.pumpcontrol.common.styles.R
import com.meldalio.ui.components.messageview.MessageViewButtonBuilder
import com.meldalio.ui.components.messageview.MessageViewContentBuilder
import com.meldalio.ui.components.messageview.MessageViewDataBuilder
import com.meldalio.ui.components.messageview.MessageViewEventsBuilder
import com.meldalio.ui.components.messageview.navigation.MessageViewArgs
import com.meldalio.ui.components.messageview.navigation.buildMessageViewArgs

/**
 * Both actions are required. The two visibility hooks are nullable and are forwarded to the events
 * builder exactly as given.
 */
internal fun BolusCancellationMessage.Error.NoConfirmationFromPump.toMessageViewArgs(
    primaryAction: () -> Unit,
    closeAction: () -> Unit,
    onMessageViewVisible: (() -> Unit)?,
    onMessageViewHidden: (() -> Unit)?,
): MessageViewArgs = buildMessageViewArgs {
    configureData(
        pump = this@toMessageViewArgs,
        closeAction = closeAction,
        onMessageViewVisible = onMessageViewVisible,
        onMessageViewHidden = onMessageViewHidden,
        primaryAction = primaryAction,
    )
}

/**
 * These helpers are private to this file, so the same names in the sibling message files do not
 * clash.
 */
private fun MessageViewDataBuilder.configureData(
    pump: BolusCancellationMessage.Error.NoConfirmationFromPump,
    closeAction: () -> Unit,
    onMessageViewVisible: (() -> Unit)?,
    onMessageViewHidden: (() -> Unit)?,
    primaryAction: () -> Unit,
) {
    errorType(R.style.PumpTheme_MessageView)
    toolbarWithCloseIcon(
        pump.resourceProvider.getString(Strings.pump_message_error_title),
    )
    track(pump.trackingName)
    content {
        configureContent(pump)
    }
    events {
        configureEvents(
            closeAction = closeAction,
            onMessageViewVisible = onMessageViewVisible,
            onMessageViewHidden = onMessageViewHidden,
            pump = pump,
            primaryAction = primaryAction,
        )
    }
}

private fun MessageViewContentBuilder.configureContent(
    pump: BolusCancellationMessage.Error.NoConfirmationFromPump,
) {
    headline(pump.resourceProvider.getString(Strings.pump_BolusCancelationProgressCantBeChecked))
    primaryBody(
        pump.resourceProvider.getString(Strings.pump_WeDidntReceiveAConfirmationFromYourPumpAboutTheBolusCancellation),
    )
    // This is the same connection-problem image that the unreachable-pump message uses.
    image(DrawablesId.pump_error_connectionproblem)
}

private fun MessageViewEventsBuilder.configureEvents(
    closeAction: () -> Unit,
    onMessageViewVisible: (() -> Unit)?,
    onMessageViewHidden: (() -> Unit)?,
    pump: BolusCancellationMessage.Error.NoConfirmationFromPump,
    primaryAction: () -> Unit,
) {
    primaryButton {
        configurePrimaryButton(pump, primaryAction)
    }
    onClose(closeAction)
    // The this. qualifier selects the builder's member function rather than the parameter of the
    // same name, which is a nullable function value.
    this.onMessageViewVisible(onMessageViewVisible)
    this.onMessageViewHidden(onMessageViewHidden)
}

private fun MessageViewButtonBuilder.configurePrimaryButton(
    pump: BolusCancellationMessage.Error.NoConfirmationFromPump,
    primaryAction: () -> Unit,
) {
    text(pump.resourceProvider.getString(Strings.pump_button_got_it))
    // Tapping the button only runs primaryAction; closing is left to whatever that callback does.
    onClick(primaryAction)
}
