/*
 * Builds the arguments for the grey-listing warning message view: a warning-themed screen with a
 * close icon, headline, body text, warning image and one primary button, plus a tracked display
 * event. Callers pass the two callbacks that the button and the close action invoke.
 */
package com.meldalio.pumpcontrol.feature.greylisting.message

import com.meldalio.pumpcontrol.common.styles.R
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.ui.components.messageview.navigation.MessageViewArgs
import com.meldalio.ui.components.messageview.navigation.buildMessageViewArgs
import com.meldalio.pumpcontrol.common.drawables.R.drawable as drawables
import com.meldalio.pumpcontrol.common.strings.R.string as Strings

internal class GreyListingMessageViewProvider internal constructor() {
    fun getGreyListingMessageViewArgs(
        resourceProvider: ResourceProvider,
        onPrimary: () -> Unit,
        onClose: () -> Unit,
    ): MessageViewArgs = buildMessageViewArgs {
        warningType(R.style.PumpTheme)

        toolbarWithCloseIcon(
            title = resourceProvider.getString(Strings.pump_message_warning_title),
        )

        content {
            headline(resourceProvider.getString(Strings.pump_MayNotWorkAsExpected_Header))
            primaryBody(resourceProvider.getString(Strings.pump_MayNotWorkAsExpected_Description))

            image(drawables.pump_warning_triangle)
        }

        events {
            primaryButton {
                text(resourceProvider.getString(Strings.pump_button_got_it))
                // The button only forwards to onPrimary; the coordinator supplies acknowledgement
                // plus dismissal there.
                onSingleClick { onPrimary.invoke() }
            }

            onClose(onClose)
        }

        // Registers the constant event name below for tracking by the message view.
        track(EVENT_GREYLISTING_WARNING_SHOWN)
    }

    companion object {
        const val EVENT_GREYLISTING_WARNING_SHOWN =
            "Pump Control - Greylisting warning shown"
    }
}
