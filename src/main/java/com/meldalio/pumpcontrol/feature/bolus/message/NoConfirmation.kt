/*
 * Builds message view arguments for the bolus error shown when delivery progress could not be
 * checked because the connection was lost. It sets the error style, a close-icon toolbar,
 * tracking, then the content and events, and offers a single acknowledging button with no
 * secondary action.
 */
package com.meldalio.pumpcontrol.feature.bolus.message

import com.meldalio.pumpcontrol.common.styles.R
import com.meldalio.pumpcontrol.common.drawables.R as DrawablesR
import com.meldalio.pumpcontrol.common.strings.R as UiR
import com.meldalio.ui.components.messageview.MessageViewButtonBuilder
import com.meldalio.ui.components.messageview.navigation.MessageViewArgs
import com.meldalio.ui.components.messageview.navigation.buildMessageViewArgs

fun BolusDeliveryMessage.Error.NoConfirmation.toMessageViewArgs(
    primaryAction: () -> Unit,
    closeAction: () -> Unit,
    visibleAction: (() -> Unit)?,
    hiddenAction: (() -> Unit)?
): MessageViewArgs =
    buildMessageViewArgs {
        errorType(R.style.PumpTheme_MessageView)
        toolbarWithCloseIcon(
            title = resourceProvider.getString(UiR.string.pump_message_error_title)
        )
        track(trackingName)
        content {
            headline(
                headline = resourceProvider.getString(
                    UiR.string.pump_deliver_bolus_error_cant_check_bolus_progress_connection_lost_title
                )
            )
            primaryBody(
                body = resourceProvider.getString(
                    UiR.string.pump_deliver_bolus_error_cant_check_bolus_progress_connection_lost_description
                )
            )
            image(
                imageResource = DrawablesR.drawable.pump_error_connectionproblem
            )
        }
        // The primary button and closeAction are the only ways out; the nullable visible and
        // hidden callbacks are passed through as given.
        events {
            primaryButton {
                primaryButton(self = this@toMessageViewArgs, action = primaryAction, builder = this)
            }
            onClose(closeAction)
            onMessageViewVisible(visibleAction)
            onMessageViewHidden(hiddenAction)
        }
    }

/**
 * Labels the button with the got-it string from the message's resourceProvider and wires the
 * caller's action to a throttled click.
 */
private fun primaryButton(
    self: BolusDeliveryMessage.Error.NoConfirmation,
    action: () -> Unit,
    builder: MessageViewButtonBuilder
) {
    builder.text(self.resourceProvider.getString(UiR.string.pump_button_got_it)).onThrottledClick(onClick = action)
}
