/*
 * Maps the pump-stopped bolus error to the arguments of an error-styled message view. The builder
 * receives theme, toolbar title and tracking name, then the content (headline, body, image) and
 * the events, with every text looked up through resourceProvider. The caller supplies all
 * behaviour: the try-again button runs primaryAction, cancel runs secondaryAction, the close icon
 * runs closeAction, and the two optional visibility callbacks go to the builder unchanged, null
 * included.
 */
package com.meldalio.pumpcontrol.feature.bolus.message

import com.meldalio.pumpcontrol.common.strings.R.string as pumpStringsR
import com.meldalio.pumpcontrol.common.styles.R
import com.meldalio.pumpcontrol.feature.bolus.R as BolusR
import com.meldalio.ui.components.messageview.navigation.MessageViewArgs
import com.meldalio.ui.components.messageview.navigation.buildMessageViewArgs

fun BolusDeliveryMessage.Error.PumpStopped.toMessageViewArgs(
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
        headline(resourceProvider.getString(pumpStringsR.pump_deliver_bolus_error_cant_deliver_bolus_pump_is_stopped_title))
        primaryBody(resourceProvider.getString(pumpStringsR.pump_deliver_bolus_error_cant_deliver_bolus_pump_is_stopped_description))
        image(BolusR.drawable.pump_error_pumpstopped)
    }
    events {
        primaryButton {
            // Try again only reports the tap through primaryAction; any retry is up to the caller.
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
