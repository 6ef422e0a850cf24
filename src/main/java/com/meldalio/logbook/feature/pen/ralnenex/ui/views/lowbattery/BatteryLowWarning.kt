/*
 * Builds the arguments for a full-screen warning that the pen's battery is low. Texts come from
 * the ResourceProvider, and one exit callback serves every way of leaving the screen.
 */
package com.meldalio.logbook.feature.pen.ralnenex.ui.views.lowbattery

import com.meldalio.logbook.common.resources.styles.R
import com.meldalio.logbook.common.strings.R.string
import com.meldalio.logbook.feature.pen.ralnenex.R.drawable
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.ui.components.messageview.navigation.MessageViewArgs
import com.meldalio.ui.components.messageview.navigation.buildMessageViewArgs

fun createBatteryLowWarning(
    resourceProvider: ResourceProvider,
    exitAction: () -> Unit,
): MessageViewArgs = buildMessageViewArgs {
    warningType(R.style.Spring_FullScreenDialogTheme_Warning)
    toolbarWithBackIcon(resourceProvider.getString(string.batteryLow))
    content {
        headline(resourceProvider.getString(string.novoWillStopWorking))
        image(drawable.pen_battery_low)
        // The body comes from getMarkdown rather than getString, unlike the headline, toolbar and
        // button texts.
        primaryBody(resourceProvider.getMarkdown(string.screen_device_echoplus_warning_description))
    }
    events {
        primaryButton {
            text(resourceProvider.getString(string.understand_button))
            onSingleClick(exitAction)
        }
        // The same exitAction is passed to the button and to the close event, so both routes end
        // in one outcome for the caller.
        onClose(exitAction)
    }
}
