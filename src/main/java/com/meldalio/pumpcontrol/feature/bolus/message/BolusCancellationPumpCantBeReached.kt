/*
 * Turns a PumpCantBeReached error into MessageViewArgs for an error screen saying the bolus cannot
 * be cancelled because the pump is out of reach. The public extension forwards its callbacks to
 * configureData. That applies the pump message style, a close-icon toolbar and the error's
 * trackingName, then delegates content and events to the private builders below. Strings come from
 * the error's resourceProvider. The button runs primaryAction and the close icon runs closeAction.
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
 * The visibility hooks may be null and pass unchanged to the events builder; both actions must be
 * supplied.
 */
internal fun BolusCancellationMessage.Error.PumpCantBeReached.toMessageViewArgs(
    primaryAction: () -> Unit,
    closeAction: () -> Unit,
    onMessageViewVisible: (() -> Unit)?,
    onMessageViewHidden: (() -> Unit)?,
): MessageViewArgs = buildMessageViewArgs {
    configureData(
        reached = this@toMessageViewArgs,
        closeAction = closeAction,
        onMessageViewVisible = onMessageViewVisible,
        onMessageViewHidden = onMessageViewHidden,
        primaryAction = primaryAction,
    )
}

private fun MessageViewDataBuilder.configureData(
    reached: BolusCancellationMessage.Error.PumpCantBeReached,
    closeAction: () -> Unit,
    onMessageViewVisible: (() -> Unit)?,
    onMessageViewHidden: (() -> Unit)?,
    primaryAction: () -> Unit,
) {
    errorType(R.style.PumpTheme_MessageView)
    toolbarWithCloseIcon(
        reached.resourceProvider.getString(Strings.pump_message_error_title),
    )
    track(reached.trackingName)
    content {
        configureContent(reached)
    }
    events {
        configureEvents(
            closeAction = closeAction,
            onMessageViewVisible = onMessageViewVisible,
            onMessageViewHidden = onMessageViewHidden,
            reached = reached,
            primaryAction = primaryAction,
        )
    }
}

private fun MessageViewContentBuilder.configureContent(
    reached: BolusCancellationMessage.Error.PumpCantBeReached,
) {
    // Inside run, getString resolves on the resource provider. headline, primaryBody and image
    // still resolve on the content builder as the outer implicit receiver.
    reached.resourceProvider.run {
        headline(getString(Strings.pump_BolusCantBeCanceledBecauseYourPumpCantBeReached))
        primaryBody(getString(Strings.pump_BolusCantBeCanceledBecauseYourPumpCantBeReached_Description))
        // The image does not need the provider and sits inside run only by placement; it is the
        // same drawable the no-confirmation message uses.
        image(DrawablesId.pump_error_connectionproblem)
    }
}

private fun MessageViewEventsBuilder.configureEvents(
    closeAction: () -> Unit,
    onMessageViewVisible: (() -> Unit)?,
    onMessageViewHidden: (() -> Unit)?,
    reached: BolusCancellationMessage.Error.PumpCantBeReached,
    primaryAction: () -> Unit,
) {
    primaryButton {
        configurePrimaryButton(reached, primaryAction)
    }
    onClose(closeAction)
    // The this. qualifier picks the builder's member function, not the same-named nullable
    // parameter.
    this.onMessageViewVisible(onMessageViewVisible)
    this.onMessageViewHidden(onMessageViewHidden)
}

private fun MessageViewButtonBuilder.configurePrimaryButton(
    reached: BolusCancellationMessage.Error.PumpCantBeReached,
    primaryAction: () -> Unit,
) {
    // This is the same button string that the other cancellation messages use.
    text(reached.resourceProvider.getString(Strings.pump_button_got_it))
    onClick(primaryAction)
}
