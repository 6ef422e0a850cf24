/*
 * Turns the insulin-amount-out-of-range bolus error into arguments for a message view: error
 * styling, a titled toolbar with a close icon, tracking, headline, body and image, then the button
 * and lifecycle callbacks. The caller supplies every callback, and the two private helpers at the
 * bottom only label a button from string resources and attach the given action to its throttled
 * click.
 */
package com.meldalio.pumpcontrol.feature.bolus.message

import com.meldalio.pumpcontrol.common.styles.R
import com.meldalio.pumpcontrol.common.strings.R as UiR
import com.meldalio.pumpcontrol.feature.bolus.R as BolusR
import com.meldalio.ui.components.messageview.MessageViewButtonBuilder
import com.meldalio.ui.components.messageview.navigation.MessageViewArgs
import com.meldalio.ui.components.messageview.navigation.buildMessageViewArgs

fun BolusDeliveryMessage.Error.InsulinAmountOutOfRange.toMessageViewArgs(
    primaryAction: () -> Unit,
    secondaryAction: () -> Unit,
    closeAction: () -> Unit,
    visibleAction: (() -> Unit)?,
    hiddenAction: (() -> Unit)?
): MessageViewArgs =
    buildMessageViewArgs {
        errorType(R.style.PumpTheme_MessageView)
        toolbarWithCloseIcon(
            title = resourceProvider.getString(UiR.string.pump_message_error_title)
        )
        // The label makes this the message's own trackingName rather than any same-named member
        // reachable from the builder lambda.
        track(this@toMessageViewArgs.trackingName)
        content {
            headline(
                resourceProvider.getString(UiR.string.pump_deliver_bolus_error_cant_deliver_bolus_bolus_limited_exceeded_title)
            )
            primaryBody(
                resourceProvider.getString(UiR.string.pump_deliver_bolus_error_cant_deliver_bolus_bolus_limited_exceeded_description)
            )
            image(
                imageResource = BolusR.drawable.pump_error_deliverbolus_limitexceeded
            )
        }
        events {
            primaryButton {
                // Inside this block `this` is the MessageViewButtonBuilder, so the three-argument
                // call resolves to the private helper below, which takes the message only to reach
                // its resourceProvider.
                primaryButton(this@toMessageViewArgs, primaryAction, this)
            }
            secondaryButton {
                secondaryButton(this@toMessageViewArgs, secondaryAction, this)
            }
            onClose(closeAction)
            // The visible and hidden callbacks may be null and are handed through unchanged.
            onMessageViewVisible(visibleAction)
            onMessageViewHidden(hiddenAction)
        }
    }

/**
 * Private and top-level, so it is visible only in this file and does not clash with same-named
 * helpers elsewhere in the package.
 */
private fun secondaryButton(
    self: BolusDeliveryMessage.Error.InsulinAmountOutOfRange,
    secondaryAction: () -> Unit,
    builder: MessageViewButtonBuilder
) {
    builder.text(self.resourceProvider.getString(UiR.string.pump_button_cancel)).onThrottledClick(onClick = secondaryAction)
}

private fun primaryButton(
    self: BolusDeliveryMessage.Error.InsulinAmountOutOfRange,
    primaryAction: () -> Unit,
    builder: MessageViewButtonBuilder
) {
    builder.text(self.resourceProvider.getString(UiR.string.pump_button_change_bolus_amount)).onThrottledClick(onClick = primaryAction)
}
