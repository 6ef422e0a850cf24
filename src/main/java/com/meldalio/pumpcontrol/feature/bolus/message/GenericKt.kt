/*
 * Builds the MessageViewArgs for the generic error shown when no specific cause was matched. It
 * uses the same error styling, toolbar, tracking and content layout as the timeout screen, but has
 * a single Got it button and no secondary action. Its image comes from the common drawables module
 * rather than the bolus feature module.
 */
package com.meldalio.pumpcontrol.feature.bolus.message

import com.meldalio.pumpcontrol.common.styles.R
import com.meldalio.pumpcontrol.feature.bolus.message.BolusDeliveryMessage.Error
import com.meldalio.ui.components.messageview.navigation.MessageViewArgs
import com.meldalio.ui.components.messageview.navigation.buildMessageViewArgs
import com.meldalio.pumpcontrol.common.drawables.R as drawablesR
import com.meldalio.pumpcontrol.common.strings.R as StringsR

fun Error.Generic.toMessageViewArgs(
    primaryAction: () -> Unit,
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
            headline(
                resourceProvider.getString(
                    StringsR.string.pump_deliver_bolus_error_cant_deliver_bolus_something_went_wrong_title,
                ),
            )
            primaryBody(
                resourceProvider.getString(
                    StringsR.string.pump_deliver_bolus_error_cant_deliver_bolus_something_went_wrong_description,
                ),
            )
            // drawablesR here is the common drawables R, unlike the timeout screen's
            // feature-module R, so this image must exist in that module.
            image(drawablesR.drawable.pump_error_connectionproblem)
        }

        events {
            primaryButton {
                // The only button is bound to primaryAction. Closing through the toolbar icon
                // calls closeAction instead, so callers may pass different handlers for the two
                // paths.
                text(resourceProvider.getString(StringsR.string.pump_button_got_it)).onThrottledClick(onClick = primaryAction)
            }
            onClose(closeAction)
            onMessageViewVisible(onVisible)
            onMessageViewHidden(onHidden)
        }
    }
}
