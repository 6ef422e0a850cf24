/*
 * Builds the error message view for a bolus that failed because the pump cannot be reached, with
 * the same builder order and callback wiring as the pump-stopped message. Only the headline, body
 * and image differ. The image comes from the shared drawables module rather than the bolus
 * feature's own resources, while the title, buttons and theme use the same pump strings and style.
 */
package com.meldalio.pumpcontrol.feature.bolus.message

import com.meldalio.pumpcontrol.common.drawables.R as DrawablesR
import com.meldalio.pumpcontrol.common.strings.R.string as pumpStringsR
import com.meldalio.pumpcontrol.common.styles.R
import com.meldalio.ui.components.messageview.navigation.MessageViewArgs
import com.meldalio.ui.components.messageview.navigation.buildMessageViewArgs

fun BolusDeliveryMessage.Error.PumpUnreachable.toMessageViewArgs(
    primaryAction: () -> Unit,
    secondaryAction: () -> Unit,
    closeAction: () -> Unit,
    onMessageViewVisible: (() -> Unit)?,
    onMessageViewHidden: (() -> Unit)?,
): MessageViewArgs = buildMessageViewArgs {
    errorType(R.style.PumpTheme_MessageView)
    toolbarWithCloseIcon(resourceProvider.getString(pumpStringsR.pump_message_error_title))
    track(trackingName)
    content {
        headline(resourceProvider.getString(pumpStringsR.pump_deliver_bolus_error_cant_deliver_bolus_pump_cant_be_reached_title))
        primaryBody(resourceProvider.getString(pumpStringsR.pump_deliver_bolus_error_cant_deliver_bolus_pump_cant_be_reached_description))
        image(DrawablesR.drawable.pump_error_connectionproblem)
    }
    events {
        primaryButton {
            // The retry and cancel labels are the same string resources the pump-stopped message
            // uses, so editing them changes both screens.
            text(resourceProvider.getString(pumpStringsR.pump_button_tryAgain)).onThrottledClick(onClick = primaryAction)
        }
        secondaryButton {
            text(resourceProvider.getString(pumpStringsR.pump_button_cancel)).onThrottledClick(onClick = secondaryAction)
        }
        onClose(closeAction)
        // Qualified so the builder's member is called, not the parameter of the same name
        this.onMessageViewVisible(onMessageViewVisible)
        this.onMessageViewHidden(onMessageViewHidden)
    }
}
