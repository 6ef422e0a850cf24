/*
 * Maps the error for a bolus calculator input that is too old onto message-view arguments, reusing
 * the outdated-data image from the blood glucose screen. Unlike the other two error screens, it
 * has a single acknowledge button, so it takes no secondaryAction. Closing and the visibility
 * hooks still go to the caller.
 */
package com.meldalio.pumpcontrol.feature.bolus.message

import com.meldalio.pumpcontrol.common.strings.R as pumpR
import com.meldalio.pumpcontrol.common.styles.R as StylesR
import com.meldalio.pumpcontrol.feature.bolus.R
import com.meldalio.ui.components.messageview.navigation.MessageViewArgs
import com.meldalio.ui.components.messageview.navigation.buildMessageViewArgs

fun BolusDeliveryMessage.Error.BolusCalculatorInputTooOld.toMessageViewArgs(
    primaryAction: () -> Unit,
    closeAction: () -> Unit,
    showAction: (() -> Unit)?,
    hideAction: (() -> Unit)?
): MessageViewArgs = buildMessageViewArgs {
    errorType(StylesR.style.PumpTheme_MessageView)
    toolbarWithCloseIcon(
        resourceProvider.getString(
            pumpR.string.pump_message_error_title
        )
    )
    track(trackingName)
    content {
        headline(
            resourceProvider.getString(
                pumpR.string.pump_logEntryTooOld
            )
        )
        primaryBody(
            resourceProvider.getString(
                pumpR.string.pump_logEntryTooOld_Description
            )
        )
        image(R.drawable.pump_error_deliverbolus_outdated)
    }
    events {
        primaryButton {
            // The got-it button runs primaryAction, while dismissal through the toolbar close icon
            // goes to closeAction instead.
            text(resourceProvider.getString(pumpR.string.pump_button_got_it)).onThrottledClick(onClick = primaryAction)
        }
        onClose(closeAction)
        onMessageViewVisible(showAction)
        onMessageViewHidden(hideAction)
    }
}
