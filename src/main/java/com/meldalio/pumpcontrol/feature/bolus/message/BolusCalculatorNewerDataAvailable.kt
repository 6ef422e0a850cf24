/*
 * Turns the bolus-calculator "newer data available" delivery error into message-view arguments.
 * The resulting screen uses the error style and has a close toolbar, a headline, body text and an
 * image. It has two buttons: the primary one is labelled to recalculate the bolus and the
 * secondary one to cancel it. The caller supplies every callback, and the close, visible and
 * hidden events are forwarded to the builder unchanged.
 */
package com.meldalio.pumpcontrol.feature.bolus.message

import com.meldalio.pumpcontrol.common.strings.R
import com.meldalio.ui.components.messageview.navigation.MessageViewArgs
import com.meldalio.ui.components.messageview.navigation.buildMessageViewArgs

/**
 * showAction and hideAction may be null and are handed to the builder exactly as given.
 */
fun BolusDeliveryMessage.Error.BolusCalculatorNewerDataAvailable.toMessageViewArgs(
    primaryAction: () -> Unit,
    secondaryAction: () -> Unit,
    closeAction: () -> Unit,
    showAction: (() -> Unit)?,
    hideAction: (() -> Unit)?
): MessageViewArgs = buildMessageViewArgs {
    errorType(com.meldalio.pumpcontrol.common.styles.R.style.PumpTheme_MessageView)
    toolbarWithCloseIcon(
        title = resourceProvider.getString(R.string.pump_message_error_title)
    )
    track(trackingName)
    content {
        headline(
            resourceProvider.getString(R.string.pump_BolusCantBeDeliveredBecauseRecommendationNotCorrect)
        )
        primaryBody(
            resourceProvider.getString(R.string.pump_BolusCantBeDeliveredBecauseRecommendationNotCorrect_Description)
        )
        image(com.meldalio.pumpcontrol.feature.bolus.R.drawable.pump_error_deliverbolus_pump_thinking_about_boluses)
    }
    events {
        primaryButton {
            // Both buttons use onThrottledClick rather than a plain click handler.
            text(resourceProvider.getString(R.string.pump_RecalculateBolus)).onThrottledClick(onClick = primaryAction)
        }
        secondaryButton {
            text(resourceProvider.getString(R.string.pump_cancelBolus)).onThrottledClick(onClick = secondaryAction)
        }
        onClose(closeAction)
        onMessageViewVisible(showAction)
        onMessageViewHidden(hideAction)
    }
}
