/*
 * Turns a PumpIsStopped error into MessageViewArgs for an error screen saying the bolus was
 * already cancelled because the pump stopped, so manual cancellation is impossible. The public
 * extension forwards its callbacks to configureData. That applies the pump message style, a
 * close-icon toolbar and the error's trackingName, then delegates content and events to the
 * private builders. All strings are read through the error's resourceProvider. The button runs
 * primaryAction and the close icon runs closeAction.
 */
package com.meldalio.pumpcontrol.feature.bolus.message

import com.meldalio.pumpcontrol.common.strings.R.string as Strings
import com.meldalio.pumpcontrol.common.styles.R
import com.meldalio.pumpcontrol.feature.bolus.R.drawable as DrawablesId
import com.meldalio.ui.components.messageview.MessageViewButtonBuilder
import com.meldalio.ui.components.messageview.MessageViewContentBuilder
import com.meldalio.ui.components.messageview.MessageViewDataBuilder
import com.meldalio.ui.components.messageview.MessageViewEventsBuilder
import com.meldalio.ui.components.messageview.navigation.MessageViewArgs
import com.meldalio.ui.components.messageview.navigation.buildMessageViewArgs

/**
 * Both actions are required. The visibility hooks may be null and are passed through unchanged.
 */
internal fun BolusCancellationMessage.Error.PumpIsStopped.toMessageViewArgs(
    primaryAction: () -> Unit,
    closeAction: () -> Unit,
    onMessageViewVisible: (() -> Unit)?,
    onMessageViewHidden: (() -> Unit)?,
): MessageViewArgs = buildMessageViewArgs {
    configureData(
        stopped = this@toMessageViewArgs,
        closeAction = closeAction,
        onMessageViewVisible = onMessageViewVisible,
        onMessageViewHidden = onMessageViewHidden,
        primaryAction = primaryAction,
    )
}

private fun MessageViewDataBuilder.configureData(
    stopped: BolusCancellationMessage.Error.PumpIsStopped,
    closeAction: () -> Unit,
    onMessageViewVisible: (() -> Unit)?,
    onMessageViewHidden: (() -> Unit)?,
    primaryAction: () -> Unit,
) {
    errorType(R.style.PumpTheme_MessageView)
    toolbarWithCloseIcon(
        stopped.resourceProvider.getString(Strings.pump_message_error_title),
    )
    track(stopped.trackingName)
    content {
        configureContent(stopped)
    }
    events {
        configureEvents(
            closeAction = closeAction,
            onMessageViewVisible = onMessageViewVisible,
            onMessageViewHidden = onMessageViewHidden,
            stopped = stopped,
            primaryAction = primaryAction,
        )
    }
}

/**
 * Unlike the unreachable-pump helper, this one calls getString on stopped.resourceProvider
 * directly instead of using run, so each builder call is plainly made on the content builder.
 */
private fun MessageViewContentBuilder.configureContent(
    stopped: BolusCancellationMessage.Error.PumpIsStopped,
) {
    headline(
        stopped.resourceProvider
            .getString(Strings.pump_TheBolusWasAlreadyCancelledBecauseYourPumpWasStopped),
    )
    primaryBody(
        stopped.resourceProvider
            .getString(Strings.pump_ItsNotPossibleToManuallyCancelTheBolus),
    )
    // This image comes from this feature module's own drawables, while the other cancellation
    // messages take theirs from the common drawables module.
    image(DrawablesId.pump_error_pumpstopped)
}

private fun MessageViewEventsBuilder.configureEvents(
    closeAction: () -> Unit,
    onMessageViewVisible: (() -> Unit)?,
    onMessageViewHidden: (() -> Unit)?,
    stopped: BolusCancellationMessage.Error.PumpIsStopped,
    primaryAction: () -> Unit,
) {
    primaryButton {
        configurePrimaryButton(stopped, primaryAction)
    }
    onClose(closeAction)
    this.onMessageViewVisible(onMessageViewVisible)
    // The this. qualifier picks the builder's member function over the same-named nullable
    // parameter.
    this.onMessageViewHidden(onMessageViewHidden)
}

private fun MessageViewButtonBuilder.configurePrimaryButton(
    stopped: BolusCancellationMessage.Error.PumpIsStopped,
    primaryAction: () -> Unit,
) {
    text(stopped.resourceProvider.getString(Strings.pump_button_got_it))
    onClick(primaryAction)
}
