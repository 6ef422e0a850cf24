/*
 * Builds the message-view arguments for a bolus cancellation whose already delivered bolus amount
 * can't be read. The screen uses the error style and has a close toolbar, a headline, a
 * description and the connection-problem image. Its single acknowledgement button calls
 * primaryAction, while closing, showing and hiding go to their own callbacks.
 */
package com.meldalio.pumpcontrol.feature.bolus.message

import com.meldalio.pumpcontrol.common.strings.R
import com.meldalio.ui.components.messageview.navigation.MessageViewArgs
import com.meldalio.ui.components.messageview.navigation.buildMessageViewArgs

fun BolusCancellationMessage.Error.InfoCantBeRead.toMessageViewArgs(
    primaryAction: () -> Unit,
    closeAction: () -> Unit,
    showAction: (() -> Unit)?,
    hideAction: (() -> Unit)?
): MessageViewArgs = buildMessageViewArgs {
    errorType(com.meldalio.pumpcontrol.common.styles.R.style.PumpTheme_MessageView)
    toolbarWithCloseIcon(
        title = resourceProvider.getString(R.string.pump_message_error_title)
    )
    // The receiver's tracking name, which for this error is
    // "BolusCancellationInformationCantBeRead".
    track(trackingName)
    content {
        headline(
            resourceProvider.getString(R.string.pump_TheAlreadyDeliveredBolusAmountCantBeDisplayed)
        )
        primaryBody(
            resourceProvider.getString(R.string.pump_TheAlreadyDeliveredBolusAmountCantBeDisplayed_Description)
        )
        image(com.meldalio.pumpcontrol.common.drawables.R.drawable.pump_error_connectionproblem)
    }
    events {
        // This is the only button, so unlike the delivery error there is no secondary action
        // parameter.
        primaryButton {
            text(resourceProvider.getString(R.string.pump_button_got_it)).onThrottledClick(onClick = primaryAction)
        }
        onClose(closeAction)
        onMessageViewVisible(showAction)
        onMessageViewHidden(hideAction)
    }
}
