/*
 * Builds the navigation arguments for the error screen shown when a bolus is requested while
 * another bolus is running. There are two entry points. A standalone function builds the screen
 * from an explicit ResourceProvider and tracking name. An extension on the matching error message
 * forwards its callbacks, plus the resourceProvider and trackingName in scope, to that function,
 * so both produce the same screen. Inside the builder, the style, toolbar and tracking are set
 * first, then the content. The events then wire the caller's callbacks to the two buttons, the
 * close icon and the visibility changes.
 */
package com.meldalio.pumpcontrol.feature.bolus.message

import com.meldalio.pumpcontrol.common.strings.R as pumpR
import com.meldalio.pumpcontrol.common.styles.R as StylesR
import com.meldalio.pumpcontrol.feature.bolus.R
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.ui.components.messageview.navigation.MessageViewArgs
import com.meldalio.ui.components.messageview.navigation.buildMessageViewArgs

fun bolusAlreadyRunningToMessageViewArgs(
    primaryAction: () -> Unit,
    secondaryAction: () -> Unit,
    closeAction: () -> Unit,
    showAction: (() -> Unit)?,
    hideAction: (() -> Unit)?,
    resourceProvider: ResourceProvider,
    trackingName: String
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
                pumpR.string.pump_deliver_bolus_error_cant_deliver_bolus_another_bolus_is_running_title
            )
        )
        primaryBody(
            resourceProvider.getString(
                pumpR.string.pump_deliver_bolus_error_cant_deliver_bolus_another_bolus_is_running_description
            )
        )
        image(R.drawable.pump_error_deliverbolus_pump_thinking_about_boluses)
    }
    events {
        primaryButton {
            // The primary button offers a retry through primaryAction, and the secondary button
            // cancels through secondaryAction.
            text(resourceProvider.getString(pumpR.string.pump_button_tryAgain)).onThrottledClick(onClick = primaryAction)
        }
        secondaryButton {
            text(resourceProvider.getString(pumpR.string.pump_button_cancel)).onThrottledClick(onClick = secondaryAction)
        }
        onClose(closeAction)
        // showAction and hideAction are nullable and are handed over unchanged.
        onMessageViewVisible(showAction)
        onMessageViewHidden(hideAction)
    }
}

fun BolusDeliveryMessage.Error.BolusAlreadyRunning.toMessageViewArgs(
    primaryAction: () -> Unit,
    secondaryAction: () -> Unit,
    closeAction: () -> Unit,
    showAction: (() -> Unit)?,
    hideAction: (() -> Unit)?
): MessageViewArgs {
    // Delegating keeps the screen content in one place, so the same screen results from either
    // entry point.
    return bolusAlreadyRunningToMessageViewArgs(
        primaryAction = primaryAction,
        secondaryAction = secondaryAction,
        closeAction = closeAction,
        showAction = showAction,
        hideAction = hideAction,
        resourceProvider = resourceProvider,
        trackingName = trackingName
    )
}
