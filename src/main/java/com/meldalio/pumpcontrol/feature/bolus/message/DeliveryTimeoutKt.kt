/*
 * Builds the MessageViewArgs for the delivery timeout error. It sets error styling, a toolbar with
 * a close icon, tracking, and a headline, body and image, then wires a Try again button and a
 * Cancel button. Every click and visibility callback comes from the caller, so this code only
 * describes the screen and runs none of the actions itself.
 */
package com.meldalio.pumpcontrol.feature.bolus.message

import com.meldalio.pumpcontrol.common.styles.R
import com.meldalio.pumpcontrol.feature.bolus.message.BolusDeliveryMessage.Error
import com.meldalio.ui.components.messageview.navigation.MessageViewArgs
import com.meldalio.ui.components.messageview.navigation.buildMessageViewArgs
import com.meldalio.pumpcontrol.common.strings.R as StringsR
import com.meldalio.pumpcontrol.feature.bolus.R as drawablesR

fun Error.DeliveryTimeout.toMessageViewArgs(
    primaryAction: () -> Unit,
    secondaryAction: () -> Unit,
    closeAction: () -> Unit,
    onVisible: (() -> Unit)?,
    onHidden: (() -> Unit)?,
): MessageViewArgs {
    return buildMessageViewArgs {
        errorType(R.style.PumpTheme_MessageView)

        toolbarWithCloseIcon(
            resourceProvider.getString(StringsR.string.pump_message_error_title),
        )

        track(trackingName)

        content {
            headline(resourceProvider.getString(StringsR.string.pump_BolusCantBeDeliveredTimeOut))
            primaryBody(
                resourceProvider.getString(
                    StringsR.string.pump_BolusCantBeDeliveredTimeOut_Description,
                ),
            )
            image(drawablesR.drawable.pump_error_deliverbolus_outdated)
        }

        events {
            primaryButton {
                // primaryAction is bound to the Try again label and secondaryAction below to
                // Cancel, so callers must pass them in that order.
                text(resourceProvider.getString(StringsR.string.pump_button_tryAgain)).onThrottledClick(onClick = primaryAction)
            }
            secondaryButton {
                text(resourceProvider.getString(StringsR.string.pump_button_cancel)).onThrottledClick(onClick = secondaryAction)
            }
            onClose(closeAction)
            // onVisible and onHidden may be null and are forwarded unchanged to the builder.
            onMessageViewVisible(onVisible)
            onMessageViewHidden(onHidden)
        }
    }
}
